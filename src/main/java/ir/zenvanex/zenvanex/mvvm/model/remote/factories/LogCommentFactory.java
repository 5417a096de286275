/*
 * Builds the AddComment call, which sends a comment on one content item identified by its id.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class LogCommentFactory extends RequestFactory {
    /**
     * -1 stands for no item. The constructor always sets this field, so it is -1 only when the
     * caller passed -1.
     */
    private int contentID = -1;
    private String comment;

    public LogCommentFactory(Context context, int contentID, String comment) {
        super(context);
        this.contentID = contentID;
        this.comment = comment;

    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // For contentID -1 this returns null rather than a Call. Otherwise the id is sent as a
        // string, so 15 becomes "15", and the comment text is passed unchanged.
        if (contentID != -1)
            return request.addUrlPart("AddComment")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("ContentID", String.valueOf(contentID))
                    .addParam("Comment", comment)
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .build();
        return null;
    }
}
