/*
 * Watches the login username field and enables the login button only while the text is longer than
 * 10 characters, hiding the keyboard at that point. The other two TextWatcher callbacks do
 * nothing.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.zenvanex.zenvanex.util.AppUtils;

final class PhoneTextWatcher implements TextWatcher {
    final LoginFragment fragment;

    PhoneTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An 11-character entry enables the button, and deleting back to 10 disables it again. The
        // keyboard-hiding call repeats on every change while the length stays above 10.
        boolean enableLoginButton = s.toString().length() > 10;

        this.fragment.binding.loginButton.setEnabled(enableLoginButton);

        if (enableLoginButton) {
            AppUtils.hideKeyboard(this.fragment.getActivity(),
                    this.fragment.binding.userNameInput);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // not implemented
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // not implemented
    }
}
