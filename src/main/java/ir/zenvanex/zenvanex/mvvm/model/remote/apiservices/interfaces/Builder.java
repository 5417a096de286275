/*
 * Final stage of the request chain: turns the gathered settings either into a Retrofit call or
 * into a storable SerializedRequest.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.SerializedRequest;

import org.json.JSONException;

import retrofit2.Call;

public interface Builder {
    Call<ApiResponse> build();
    SerializedRequest serialize() throws JSONException;
}
