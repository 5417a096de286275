/*
 * Retrofit service that RequestBuilder.build creates. Each method takes a URL relative to the
 * base, and every method except GET sends the parameter body.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.requestbuilder;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RestRequest {
    @GET
    Call<ApiResponse> makeGetCall(@Url String url);
    /**
     * Used by build for POST, the default verb.
     */
    @POST
    Call<ApiResponse> makeCall(@Url String url, @Body RequestBody requestBody);
    @HTTP(method = "PUT", hasBody = true)
    Call<ApiResponse> makePutCall(@Url String url, @Body RequestBody requestBody);
    @HTTP(method = "DELETE", hasBody = true)
    Call<ApiResponse> makeDeleteCall(@Url String url, @Body RequestBody requestBody);
}
