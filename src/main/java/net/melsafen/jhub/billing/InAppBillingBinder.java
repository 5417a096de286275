/*
 * Serves the calling app's billing requests over Binder, checking the caller first and then
 * answering locally or through the store server. Every entry point first runs isCallingPackage,
 * and all except the support check then reuse that check, so an unsupported version or a foreign
 * caller stops before any network work. Server-backed calls are each handed to a Callable on a
 * fresh single-thread executor, and the binder thread blocks on Future.get() until the task
 * returns a Bundle carrying RESPONSE_CODE. The buy call instead returns a PendingIntent that opens
 * a facade activity in the caller's package.
 */
package net.melsafen.jhub.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import net.melsafen.jhub.CharkhoneSdkApp;

/**
 * In-app billing service binder. Serves billing requests of the calling app
 * through the store server.
 */
public final class InAppBillingBinder extends com.android.b.a.b {

    /**
     * Used only as the Context for creating the buy PendingIntent.
     */
    private InAppBillingService2 service;

    public InAppBillingBinder(InAppBillingService2 service) {
        this.service = service;
    }

    // Billing support check: API version 3 and above is supported.
    @Override
    public final int a(int apiVersion, String packageName, String type)
            throws RemoteException {
        // Returns 3 both for a caller that is not this app's own package and for an API version
        // below 3; the type argument is not examined.
        if (!isCallingPackage(packageName)) {
            return 3;
        }

        if (apiVersion >= 3)
            return 0;

        String tag = CharkhoneSdkApp.logTag;
        return 3;
    }

    // Sku details query.
    @Override
    public final Bundle a(int apiVersion, String packageName,
                          String type, Bundle skusBundle) throws RemoteException {
        if (!isCallingPackage(packageName)) {
            return null;
        }

        // Reusing the support check means any apiVersion below 3 ends here with code 3 before the
        // task is created.
        if (a(apiVersion, packageName, type) != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 3);
            return bundle;
        }

        if (skusBundle == null) {
            String tag = CharkhoneSdkApp.logTag;
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 5);
            return bundle;
        }

        Bundle result = new Bundle();
        // future.get() blocks the binder thread until the request finishes; the task itself
        // catches its own server error replies.
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        Future future = executorService.submit(new QuerySkuDetailsTask(this,
                skusBundle, type, packageName, result));

        try {
            // The task fills and returns the same result Bundle created above, so the Bundle
            // returned here is that object.
            Bundle resultBundle = (Bundle) future.get();
            return resultBundle;
        } catch (Throwable t) {
            t.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 6);
            return bundle;
        }
    }

    // Buy intent for the given sku.
    @Override
    public final Bundle a(int apiVersion, String packageName,
                          String sku, String type, String developerPayload) throws RemoteException {
        if (!isCallingPackage(packageName)) {
            return null;
        }

        if (a(apiVersion, packageName, type) != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 3);
            return bundle;
        }

        // packageName cannot be null here in practice, since isCallingPackage already required it
        // to equal this app's package name.
        if (sku == null || packageName == null || type == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 5);
            return bundle;
        }

        // The extras carry everything the facade activity needs to run the purchase; setPackage
        // restricts resolution of this action to the caller's own package.
        Intent intent = new Intent(
                "net.melsafen.jhub.inappsdk.jstore.activity.InAppFacadeActivity");
        intent.setPackage(packageName);
        intent.putExtra("sku", sku);
        intent.putExtra("developerPayload", developerPayload);
        intent.putExtra("type", type);
        intent.putExtra("packageName", packageName);

        // A time-seeded random request code makes each PendingIntent distinct, so an earlier buy
        // intent for the same action is not reused; FLAG_ONE_SHOT lets each one fire only once.
        Random random = new Random(System.currentTimeMillis());
        PendingIntent pendingIntent = PendingIntent.getActivity(service,
                random.nextInt(), intent,
                PendingIntent.FLAG_ONE_SHOT);

        Bundle bundle = new Bundle();
        bundle.putParcelable("BUY_INTENT", pendingIntent);
        bundle.putInt("RESPONSE_CODE", 0);
        return bundle;
    }

    // Purchases query.
    @Override
    public final Bundle a(int apiVersion, String packageName, String type,
                          String continuationToken) throws RemoteException {

        if (!isCallingPackage(packageName)) {
            return null;
        }

        if (a(apiVersion, packageName, type) != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 3);
            return bundle;
        }

        // The continuation token is passed to the server unchanged, so paging is left to the
        // server's reply.
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        Future future = executorService.submit(new QueryPurchasesTask(this, type, packageName,
                continuationToken));
        try {
            return (Bundle) future.get();
        } catch (Throwable t) {
            String tag = CharkhoneSdkApp.logTag;
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 6);
            return bundle;
        }
    }

    // Consumes a purchase.
    @Override
    public final int b(int apiVersion, String packageName, String purchaseToken)
            throws RemoteException {
        if (!isCallingPackage(packageName)) {
            return 3;
        }

        // The type is passed as null here; the support check does not look at the type, only at
        // the caller and apiVersion.
        if (a(apiVersion, packageName, null) != 0) {
            return 3;
        }

        ExecutorService executorService = Executors.newFixedThreadPool(1);
        Future future = executorService.submit(new ConsumePurchaseTask(this, purchaseToken,
                packageName));
        try {
            // The task always returns a Bundle with RESPONSE_CODE, so only a failure of get()
            // itself reaches the catch and yields 6.
            return ((Bundle) future.get()).getInt("RESPONSE_CODE");
        } catch (Throwable t) {
            String tag = CharkhoneSdkApp.logTag;
            return 6;
        }
    }

    // Cancels the renewal of a subscription.
    @Override
    public final int c(int apiVersion, String packageName, String purchaseToken)
            throws RemoteException {
        if (!isCallingPackage(packageName)) {
            return 3;
        }

        if (a(apiVersion, packageName, null) != 0) {
            return 3;
        }

        ExecutorService executorService = Executors.newFixedThreadPool(1);
        Future future = executorService.submit(new CancelSubscriptionTask(this, purchaseToken,
                packageName));
        try {
            return ((Bundle) future.get()).getInt("RESPONSE_CODE");
        } catch (Throwable t) {
            String tag = CharkhoneSdkApp.logTag;
            return 6;
        }
    }

    /**
     * Two conditions must both hold: the named package equals this app's own package, and the
     * Binder caller's UID owns that package. A null calledPackage fails the first equals and
     * returns false.
     */
    private static boolean isCallingPackage(String calledPackage) {
        if (!CharkhoneSdkApp.getContext().getPackageName().equals(calledPackage)) {
            return false;
        }
        // A UID can map to several packages when they share a user ID, so each one is compared; a
        // null array means the UID is unknown and the call is refused.
        String[] callerPackages = CharkhoneSdkApp.getContext().getPackageManager()
                .getPackagesForUid(Binder.getCallingUid());
        if (callerPackages == null) {
            return false;
        }
        for (String callerPackage : callerPackages) {
            if (calledPackage.equals(callerPackage)) {
                return true;
            }
        }
        return false;
    }

}
