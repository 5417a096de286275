/*
 * Application subclass that, after the parent's setup, keeps the application context in a static
 * field, turns on vector drawables from resources, starts Crashlytics through Fabric and sets
 * Firebase Analytics session timing. It also installs MultiDex when the base context is attached
 * and answers getSecrets from a string array resource.
 */
package ir.zenvanex.zenvanex;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import net.melsafen.jhub.CharkhoneSdkApp;

public class MyApplication extends CharkhoneSdkApp{
    private static Context appContext;

    /**
     * Returns null until onCreate has run, because appContext is assigned only there.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext=getApplicationContext();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        Fabric.with(this,new Crashlytics());

        // Analytics sessions: half a second of use makes one, and 2.5 idle seconds end it.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setMinimumSessionDuration(500L);
        FirebaseAnalytics sessionAnalytics = FirebaseAnalytics.getInstance(this);
        sessionAnalytics.setSessionTimeoutDuration(2500L);
    }

    @Override
    public final String[] getSecrets() {
        return getResources().getStringArray(R.array.secrets);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, once the base context is attached and before onCreate, lets
        // classes from secondary dex files load during startup.
        MultiDex.install(this);
    }
}
