/*
 * Wraps request parameters so Gson serialises them under a single "request" key, e.g.
 * {"request":{"id":5}}. A null map is replaced by an empty HashMap, which gives {"request":{}},
 * while a non-null map is kept as the same instance.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class RequestBody {

    @SerializedName("request")
    @Expose
    private final Map<String, Object> params;

    public RequestBody(Map<String, Object> params) {
        if (params != null) {
            this.params = params;
        } else
            this.params = new HashMap<>();
    }

}
