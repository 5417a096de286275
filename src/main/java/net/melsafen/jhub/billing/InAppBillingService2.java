package net.melsafen.jhub.billing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The SDK's billing service. Each bind gets an InAppBillingBinder, which serves only the app's own
 * package; the app's billing helper binds it by the action its manifest entry declares.
 */
public class InAppBillingService2 extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Android caches the returned binder per distinct intent, so this runs once per intent,
        // not once per client.
        return new InAppBillingBinder(this);
    }
}
