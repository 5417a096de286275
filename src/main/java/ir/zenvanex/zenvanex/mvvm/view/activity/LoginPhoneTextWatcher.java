package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import ir.zenvanex.zenvanex.binding.LoginBinding;

// Resets the phone input to "09" whenever the text no longer contains it
final class LoginPhoneTextWatcher implements TextWatcher {
    /**
     * Resets the phone field to "09" whenever the text no longer contains "09" anywhere, for
     * example after the prefix is deleted.
     */
    final LoginActivity activity;

    LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int startNum, int before, int count) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int startNum, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!editable.toString().contains("09")) {
            ((LoginBinding) activity.binding).phoneInput.setText("09");
            // Moves the cursor to the end after the reset, so typing continues after "09".
            Selection.setSelection(
                    ((LoginBinding) activity.binding).phoneInput.getText(),
                    ((LoginBinding) activity.binding).phoneInput.getText().length());
        }
    }
}
