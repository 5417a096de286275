/*
 * Handles the reply to sending the contact form. When both the HTTP status and the body report
 * success, the server message goes to the ContactUsLoader's view and the name, email and message
 * fields are cleared. An unsuccessful body leaves the inputs filled and shows nothing. Transport
 * failures are ignored.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.widget.EditText;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContactFormCallback implements Callback<ApiResponse> {
    final ContactUsLoader owner;
    final EditText emailInput;
    final EditText messageInput;
    final EditText nameInput;

    public ContactFormCallback(ContactUsLoader contactUsLoader, EditText nameInput, EditText emailInput, EditText messageInput) {
        this.owner = contactUsLoader;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // An HTTP error status has no body.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            this.owner.view.showResult(response.body().getMessage());
            // Fields are cleared only on success, so a rejected submission can be corrected and
            // sent again.
            this.nameInput.setText(null);
            this.emailInput.setText(null);
            this.messageInput.setText(null);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
