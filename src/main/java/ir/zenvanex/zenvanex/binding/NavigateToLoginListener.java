package ir.zenvanex.zenvanex.binding;

import android.content.Intent;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.viewmodel.VerifyCodeViewModel;

/**
 * Opens the login screen and finishes the current activity, so back does not return to
 * verification.
 */
public final class NavigateToLoginListener implements View.OnClickListener {
    VerifyCodeViewModel value;

    @Override
    public final void onClick(View view) {
        // value is assigned in the binding before this listener is attached, so it is non-null
        // when clicked.
        VerifyCodeViewModel value = this.value;
        Intent intent = new Intent(value.activity, NewLoginActivity.class);
        value.activity.startActivity(intent);
        value.activity.finish();
    }
}
