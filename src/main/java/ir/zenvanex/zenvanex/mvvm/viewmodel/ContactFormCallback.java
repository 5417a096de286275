package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.widget.EditText;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clears name, email and message inputs only after a successful submission.
 */
public final class ContactFormCallback implements Callback<ApiResponse> {
    final ContactUsLoader owner;
    final EditText emailInput;
    final EditText messageInput;
    final EditText nameInput;

    public ContactFormCallback(ContactUsLoader contactUsLoader, EditText editText, EditText editText2, EditText editText3) {
        this.owner = contactUsLoader;
        this.nameInput = editText;
        this.emailInput = editText2;
        this.messageInput = editText3;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // An HTTP error status has no body.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            this.owner.view.showResult(response.body().getMessage());
            this.nameInput.setText(null);
            this.emailInput.setText(null);
            this.messageInput.setText(null);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
