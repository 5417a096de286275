/*
 * Static helpers shared across the app: relative time text, the app typeface and dialogs using it,
 * network and file-path lookups, and login state kept through PrefsHelper plus an in-memory token.
 * It also covers screen-size math, push topic subscription and keyboard hiding. getUserToken
 * prefers cachedToken over the stored "user_token". logout clears both, refreshes the User
 * singleton, deletes app storage and restarts at the login activity. logout and getColumnCount
 * cast their Context to Activity, so they need an Activity context.
 */
package ir.zenvanex.zenvanex.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.zenvanex.zenvanex.MyApplication;
import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AppUtils {
    /**
     * Display density recorded by the last dpToPx call. It stays 1 until dpToPx runs.
     */
    public static float density = 1;
    /**
     * When not null, getUserToken returns this instead of the stored preference. logout resets it
     * to null.
     */
    public static String cachedToken;
    private static Boolean cachedFlag;

    public static String getTimeAgo(final long unixTime) {
        // Seconds between now and the given Unix time in seconds. A future time gives a negative
        // value, which falls in the first branch.
        int relativeTime = (int) ((System.currentTimeMillis() / 1000L) - unixTime);

        // Bands run seconds under a minute, minutes under an hour, hours under a day, and days
        // under 2,628,000 seconds (about 30.4 days). For example, 7,200 seconds ago gives
        // hours_ago with "2". Older times are turned into milliseconds and printed as day, short
        // month and year in the default locale.
        if (relativeTime < 60)
            return MyApplication.getAppContext().getString(R.string.second_ago, String.valueOf(relativeTime));
        else if (relativeTime < 3600)
            return MyApplication.getAppContext().getString(R.string.minutes_ago, String.valueOf((relativeTime / 60)));
        else if (relativeTime < 86400)
            return MyApplication.getAppContext().getString(R.string.hours_ago, String.valueOf(relativeTime / 3600));
        else if (relativeTime < 2628000)
            return MyApplication.getAppContext().getString(R.string.days_ago, String.valueOf(relativeTime / 86400));
        else
            return new SimpleDateFormat("ddMMM " + "yyyy", Locale.getDefault()).format(Long.valueOf(unixTime * 1000L));
    }

    public static Typeface getTypeface(Context context) {
        // The font is loaded from assets again on every call.
        return Typeface.createFromAsset(context.getAssets(), "byekan.ttf");
    }

    public static MaterialDialog.Builder createDialogBuilder(Context context) {
        // The same typeface is used for both the medium and the regular text of the dialog.
        return new MaterialDialog.Builder(context)
                .typeface(AppUtils.getTypeface(context), AppUtils.getTypeface(context));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network and also when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String getFilePathFromUri(Uri uri, Context context) {
        //check here to KITKAT or new version
        String selection;
        String[] selectionArgs;
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        try {
            // Document URIs are resolved by the authority of three known providers. Any other
            // document provider falls through to the final null.
            if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    // Ids have the form type:path, so "primary:Download/a.pdf" becomes the
                    // external storage directory plus "/Download/a.pdf". Any other volume returns
                    // null.
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("primary".equalsIgnoreCase(type))
                        return Environment.getExternalStorageDirectory() + "/" + split[1];


                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    String id = DocumentsContract.getDocumentId(uri);
                    // The document id is parsed as a number and appended to the public downloads
                    // URI. A non-numeric id throws, which the outer catch turns into null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    return getDataColumn(context, contentUri, null, null);

                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    String[] split = docId.split(":");
                    String type = split[0];
                    Uri contentUri = null;
                    // An id such as "image:42" selects the images table and queries the row with
                    // _id 42. An unrecognised type leaves the URI null, and the lookup then yields
                    // null.
                    switch (type) {
                        case "image":
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "video":
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "audio":
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            break;
                    }
                    selection = "_id=?";
                    selectionArgs = new String[]{
                            split[1]
                    };
                    return getDataColumn(context, contentUri, selection, selectionArgs);
                }

            } else if ("content".equalsIgnoreCase(uri.getScheme()))
                return getDataColumn(context, uri, null, null);
            else if ("file".equalsIgnoreCase(uri.getScheme()))
                return uri.getPath();
        } catch (Exception ignored) {
        }
        // Reached when no branch returned a path or when any step threw.
        return null;
    }

    /**
     * Returns the "_data" column of the first row. The result is null when the cursor is null or
     * empty or the query throws, and the cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver()
                    .query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * The context must be an Activity, since this method finishes that activity's task and starts
     * NewLoginActivity from it.
     */
    public static void logout(Context ctx) {
        PrefsHelper.putString(ctx, "user_data", "");
        PrefsHelper.putString(ctx, "user_token", "");
        PrefsHelper.putBoolean(ctx, "isMCI", false);
        // the token a login kept in memory goes too
        cachedToken = null;

        // Runs after the preferences are cleared, so the in-memory user is rebuilt from the
        // emptied data.
        User.getInstance(ctx).updateUser(ctx);

        if ("all".equals("all")) {
            // Deletes the internal and external cache directories, the external "download" files
            // directory and the internal files directory, each with the directory itself. An
            // exception stops the remaining deletions but is only printed, so logout still
            // navigates away.
            try {
                File file = ctx.getCacheDir();
                if (file != null && file.isDirectory()) {
                    deleteRecursively(file);
                }

                file = ctx.getExternalCacheDir();
                if (file != null && file.isDirectory()) {
                    deleteRecursively(file);
                }

                file = ctx.getExternalFilesDir("download");
                if (file != null && file.isDirectory()) {
                    deleteRecursively(file);
                }

                file = ctx.getFilesDir();
                if (file != null && file.isDirectory()) {
                    deleteRecursively(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            File file = new File("all");
            if (file.isDirectory()) {
                deleteRecursively(file);
            }
        }

        // Finishing the whole task first means the back button cannot return to screens from the
        // signed-in session.
        ActivityCompat.finishAffinity((Activity) ctx);
        ctx.startActivity(new Intent(ctx, NewLoginActivity.class));
    }

    /**
     * Deletes the children depth-first and then the file itself. The first failed deletion stops
     * the walk and returns false, leaving the rest in place, and logout ignores the result.
     */
    private static boolean deleteRecursively(@NonNull File file) {
        if (file.isDirectory()) {
            for (String child : file.list()) {
                boolean success = deleteRecursively(new File(file, child));
                if (!success) {
                    return false;
                }
            }
        }

        return file.delete();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * A cached token, set through setCachedToken, overrides the stored one; otherwise falls back to
     * preferences, "" when absent.
     */
    public static String getUserToken(Context ctx) {
        // An exception while reading also ends in the "" below.
        try {
            if (AppUtils.cachedToken != null)
                return AppUtils.cachedToken;
            else
                return PrefsHelper.getString(ctx, "user_token", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getUserData(Context ctx) {
        try {
            return PrefsHelper.getString(ctx, "user_data", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static void setUserData(Context ctx, String userData) {
        try {
            // The User singleton is refreshed after the write so it reflects the new data. An
            // exception in either step is printed and swallowed.
            PrefsHelper.putString(ctx, "user_data", userData);
            User.getInstance(ctx).updateUser(ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserToken(Context ctx, String token) {
        try {
            // Only the preference is written, so a non-null cachedToken still takes precedence in
            // getUserToken until logout clears it.
            PrefsHelper.putString(ctx, "user_token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCachedToken(String token) {
        AppUtils.cachedToken = token;
    }

    public static boolean isLoggedIn(Context ctx) {
        return User.getInstance(ctx).isLoggedIn();
    }

    // number of columns of the given pixel width that fit across the screen
    public static int getColumnCount(Context ctx, int columnWidth) {
        // Screen width in pixels divided by column width, rounded down, so a screen narrower than
        // one column gives 0.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        return screenWidth / columnWidth;
    }

    public static int dpToPx(Context ctx, final float dp) {
        final Resources res = ctx.getResources();
        // Rounds up: 300 dp at density 2.625 is 787.5 and becomes 788 pixels. The density is also
        // stored in the static field.
        final float scale = res.getDisplayMetrics().density;
        density = scale;
        return (int) Math.ceil(dp * scale);
    }

    public static void subscribeToTopic(String... topics) {
        for (int i = 0; i < topics.length; i++) {
            String topic = topics[i];

            FirebaseMessaging topicManager = FirebaseMessaging.getInstance();

            // Names are accepted with or without the "/topics/" prefix, so "/topics/news" becomes
            // "news".
            if (topic != null && topic.startsWith("/topics/"))
                topic = topic.substring(8);

            // A null or malformed name throws. Topics earlier in the array are already queued by
            // then, and later ones are not.
            if (topic == null || !FirebaseMessaging.TOPIC_NAME_PATTERN.matcher(topic).matches()) {
                throw new IllegalArgumentException(
                        "Invalid topic name: " + topic
                                + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}");
            }

            // Queued with the "S!" prefix; unsubscribeFromTopic differs only in using "U!".
            topicManager.instanceId.queueTopicOperation("S!" + topic);
        }
    }

    public static void unsubscribeFromTopic(String... topics) {
        for (int i = 0; i < topics.length; i++) {
            String topic = topics[i];

            FirebaseMessaging topicManager = FirebaseMessaging.getInstance();

            if (topic != null && topic.startsWith("/topics/"))
                topic = topic.substring(8);

            if (topic == null || !FirebaseMessaging.TOPIC_NAME_PATTERN.matcher(topic).matches()) {
                throw new IllegalArgumentException(
                        "Invalid topic name: " + topic
                                + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}");
            }

            topicManager.instanceId.queueTopicOperation("U!" + topic);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the token of the window the given view is attached to.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
