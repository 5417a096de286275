/*
 * Enables the verify screen's submit button only while the code field holds more than three
 * characters, checking after every edit.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class VerifyTextWatcher implements TextWatcher {
    final VerifyFragment fragment;

    VerifyTextWatcher(VerifyFragment verifyFragment) {
        this.fragment = verifyFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // For example, 3 characters keep the button disabled, and a fourth enables it and hides
        // the keyboard. Deleting back to 3 disables it again.
        VerifyFragment.setSubmitEnabled(fragment, editable.toString().length() > 3);
    }
}
