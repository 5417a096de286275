/*
 * On construction, loads any stored referrer into the static referrer field. When none is stored,
 * it connects an install referrer client whose ReferrerListener fills the field in. It then
 * reports a status to the callback: 2 when no user is logged in or the phone number is null.
 * Otherwise it sends a customer info request whose CustomerCheckCallback reports 1 or 3, or logs
 * out.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.CustomerInfoFactory;
import ir.zenvanex.zenvanex.util.PrefsHelper;

public final class ReferrerTracker {
    public static String referrer = "";
    public ReferrerStatusListener callback;
    Context context;
    /**
     * Created with the tracker, so ReferrerListener can pass this same listener back when
     * reconnecting.
     */
    com.android.installreferrer.api.InstallReferrerStateListener listener = new ReferrerListener(this);
    com.android.installreferrer.api.InstallReferrerClient client;

    public ReferrerTracker(Context context, ReferrerStatusListener referrerStatusListener) {
        this.context = context;
        this.callback = referrerStatusListener;
        referrer = PrefsHelper.getString(this.context, "referrer", "");
        // Query the install referrer only while none has been stored yet
        if (referrer.equals("")) {
            com.android.installreferrer.api.InstallReferrerClient.Builder builder = com.android.installreferrer.api.InstallReferrerClient.newBuilder(this.context);
            if (this.context != null) {
                this.client = builder.build();
                this.client.startConnection(this.listener);
            } else {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
        }
        if (User.getInstance(this.context).isLoggedIn()) {
            User instance = User.getInstance(this.context);
            String phoneNo = instance.getPhoneNo();
            if (phoneNo != null) {
                // A phone number of "0" returns without sending the request or reporting any
                // status.
                if (instance.isLoggedIn() && !phoneNo.equals("0")) {
                    new CustomerInfoFactory(this.context, phoneNo).makeRequest().enqueue(new CustomerCheckCallback(this));
                    return;
                }
                return;
            }
            this.callback.onStatus(2);
            return;
        }
        referrerStatusListener.onStatus(2);
    }
}
