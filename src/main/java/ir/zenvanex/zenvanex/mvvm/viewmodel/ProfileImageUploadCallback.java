package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.util.AppUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the profile image upload reply on the OkHttp callback thread; non-2xx replies and
 * transport failures are dropped without notifying the listener.
 */
public final class ProfileImageUploadCallback implements Callback {
    final UserProfileViewModel owner;

    public ProfileImageUploadCallback(UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            try {
                // The whole body is read into memory before parsing; invalid JSON throws
                // JSONException, caught below, and the listener is told nothing.
                JSONObject result = new JSONObject(UserProfileViewModel.readStreamToString(response.body().byteStream()));
                // A missing or non-numeric "Status" reads as 0, so it is treated as a failed upload
                // and only the server message is shown.
                if (result.optInt("Status") == 1) {
                    // A reply without "Message" throws here, before any user data is stored.
                    this.owner.listener.showMessage(result.getString("Message"));
                    // User data must be stored before User.getInstance runs so the rebuilt user
                    // reflects the new image.
                    AppUtils.setUserData(this.owner.context, result.optJSONObject("Result").toString());
                    this.owner.user = User.getInstance(this.owner.context);
                    // Called last, so the listener already sees the rebuilt user.
                    this.owner.listener.onUserUpdated();
                    return;
                }
                // Any other Status shows the message and leaves the stored user as it was.
                this.owner.listener.showMessage(result.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
    }
}
