/*
 * Builds a call that reports one notification back to the server, either as delivered or as seen.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class NotificationDeliveryFactory extends RequestFactory {
    private final int notificationId;
    /**
     * true chooses the SeenNotification endpoint, and false chooses DeliverNotification.
     */
    private boolean seen;

    public NotificationDeliveryFactory(Context context, int notificationId, boolean seen) {
        super(context);
        this.notificationId = notificationId;
        this.seen = seen;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // Only the URL part depends on seen, and both branches continue the same chain. Both send
        // notificationId under the key DeviceId, so id 9 with seen false goes to
        // DeliverNotification with DeviceId 9.
        return (seen ? request.addUrlPart("SeenNotification") :
                request.addUrlPart("DeliverNotification"))
                .noMoreUrl()
                .noMoreHeader()
                .addParam("DeviceId", notificationId)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }

}
