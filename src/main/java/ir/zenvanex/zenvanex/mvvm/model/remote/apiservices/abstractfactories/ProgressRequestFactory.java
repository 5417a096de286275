/*
 * Sends the subclass's request asynchronously and wraps the caller's callback. An optional
 * progress indicator is shown before sending and dismissed when either a response or a failure
 * arrives.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ProgressHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ProgressRequestFactory extends RequestFactory {
    /**
     * Null unless setProgressHandler was called; every use checks for null, so showing progress is
     * optional.
     */
    ProgressHandler handler;
    public ProgressRequestFactory(Context context) {
        super(context);
    }

    public void setProgressHandler(ProgressHandler handler){
        this.handler = handler;
    }

    public void sendRequest(final Callback<ApiResponse> callback){
        if(handler !=null)
            handler.showProgress();
        makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Dismissed before the caller's callback runs, so the indicator is already gone
                // when the caller handles the result, whatever its status code.
                if(handler != null)
                    handler.dismissProgress();
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if(handler != null)
                    handler.dismissProgress();
                callback.onFailure(call, t);
            }
        });
    }
}
