package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.List;

import backend.ApiServer;
import backend.BillingServer;
import ir.zenvanex.zenvanex.util.PrefsHelper;
import ir.zenvanex.zenvanex.util.UrlConfig;
import net.melsafen.jhub.jstore.config.ServerConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the backend and billing stand-ins up, then the application and the manifest's
 * launcher activity; every screen the app reaches by itself is printed and saved as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(Integer.getInteger("port", 8080)).start();
        BillingServer billing = new BillingServer(0).start();
        ServerConfig.baseUrl = billing.baseUrl();
        try {
            PrefsHelper.putString(RuntimeEnvironment.getApplication(), UrlConfig.baseUrlKey, server.baseUrl());
            // The same fixed ANDROID_ID the tests use, so the device has an id from the first
            // request on.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, "5a1e0c7d2b9f4e01");
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0);
            // found.get(0) takes the first launcher match and needs at least one; setClassName
            // turns the launcher intent into an explicit one for that activity.
            Intent next = launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
            // The cap of 10 stops screens that keep starting one another from looping forever.
            for (int screen = 1; next != null && screen <= 10; screen++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity activity = AppTest.launch(type, next);
                next = null;
                for (int i = 0; i < 100 && next == null; i++) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    Thread.sleep(10);
                    // The capture happens in round i == 10, after 1.1 s of looper time; a screen
                    // that starts the next activity before that round is never captured.
                    if (i == 10) {
                        show(activity, screen);
                    }
                    // getNextStartedActivity removes the intent it returns, so each started
                    // activity is followed once.
                    next = shadowOf(activity).getNextStartedActivity();
                }
                if (next == null) {
                    System.out.println("(the app waits here for the user)");
                }
            }
        } finally {
            billing.stop();
            server.stop();
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName() + " " + AppTest.texts(root));
        // Math.max keeps the bitmap at least 1x1, since createBitmap rejects a zero width or
        // height from a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream fails with
        // FileNotFoundException.
        File file = new File("target/screen-" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
