/*
 * Checks a server reply for a newer release and, when one is offered, asks the user to update.
 * Confirming checks the storage permission and then starts the download through UpdateDownloader.
 * The reply is stored on the downloader first, because startDownload later reads DownloadUrl from
 * it.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateCallback
    implements Callback<ApiResponse>
{
    final UpdateDownloader downloader;

    public UpdateCallback(UpdateDownloader updatedownloader)
    {
        downloader = updatedownloader;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable)
    {
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
    {
        if (response.isSuccessful() && response.body().isSuccessful())
        {
            downloader.response = response.body();
            try
            {
                // StableVersion arrives as a string and is parsed to an int. A missing key throws
                // JSONException, which is caught below, and no dialog is shown.
                int stableVersion = Integer.parseInt(downloader.response.getResult().getString("StableVersion"));
                // The dialog appears only when StableVersion is above 38: 39 shows it and 38 does
                // not. Both typeface slots get the app typeface.
                if (38 < stableVersion)
                    (new MaterialDialog.Builder(downloader.context)).content(downloader.context.getString(R.string.update_message)).positiveText(downloader.context.getString(R.string.update)).negativeText(downloader.context.getString(R.string.cancel)).onPositive(
                        (dialog, dialogaction) -> onUpdateConfirmed(dialog, dialogaction)
                    ).typeface(AppUtils.getTypeface(downloader.context), AppUtils.getTypeface(downloader.context)).build().show();
            }
            catch (JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
        }
    }

    /**
     * Runs when the positive button is tapped. From Android 6.0, writing to storage needs a
     * runtime grant. Without it, the permission is requested with code 50 and no download starts
     * here. With it, or on older versions that grant it at install, the download starts at once.
     * The context must be an Activity for the casts.
     */
    private void onUpdateConfirmed(MaterialDialog materialdialog, DialogAction dialogaction)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(downloader.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
            {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)downloader.context, "android.permission.WRITE_EXTERNAL_STORAGE"))
                {
                    ActivityCompat.requestPermissions((Activity)downloader.context, new String[] {
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    }, 50);
                    return;
                }
                ActivityCompat.requestPermissions((Activity)downloader.context, new String[] {
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                }, 50);
                return;
            }
            downloader.startDownload();
            return;
        }
        downloader.startDownload();
    }
}
