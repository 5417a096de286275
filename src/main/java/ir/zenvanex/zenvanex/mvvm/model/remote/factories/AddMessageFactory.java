/*
 * Builds the call for the AddMessage endpoint, sending a sender's name, email and comment as the
 * Name, Email and Comment parameters. The inherited request builder is walked in a fixed stage
 * order: URL parts, then headers, then parameters, then the cache and HTTP clients, and build
 * returns a Retrofit Call.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class AddMessageFactory extends RequestFactory {
    private String name, email, comment;

    /**
     * This constructor sets none of the three fields, so makeRequest passes null for Name, Email
     * and Comment.
     */
    public AddMessageFactory(Context context) {
        super(context);
    }

    public AddMessageFactory(Context context, String name, String email, String comment) {
        super(context);
        this.name = name;
        this.email = email;
        this.comment = comment;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request
                .addUrlPart("AddMessage")
                . noMoreUrl()
                . noMoreHeader()
                . addParam("Name", name)
                . addParam("Email", email)
                . addParam("Comment", comment)
                . noMoreParam()
                . defaultCacheClient()
                . defaultHttpClient()
                . build();
    }
}
