package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.requestbuilder;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RestRequest {
    @GET
    Call<ApiResponse> makeGetCall(@Url String url);
    /**
     * Used by build for every request, whatever verb was chosen.
     */
    @POST
    Call<ApiResponse> makeCall(@Url String url, @Body RequestBody requestBody);
}
