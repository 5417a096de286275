/*
 * Holds the Status, Message and Result fields of a server reply as Gson fills them. A Status of 1
 * counts as success, and any other value, including the default 0 when the field is missing,
 * counts as failure.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ApiResponse {
	private int Status;
	private String Message;

	@SerializedName("Result")
	private JSONObject Result;


	public int getStatus(){
		return Status;
	}

	public String getMessage(){
		return Message;
	}

	public JSONObject getResult(){
		return Result;
	}


	public boolean isSuccessful() {
		return Status==1;
	}

}
