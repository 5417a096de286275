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
    VerifyCodeViewModel viewModel;

    @Override
    public final void onClick(View view) {
        // viewModel is assigned in the binding before this listener is attached, so it is non-null
        // when clicked.
        VerifyCodeViewModel viewModel = this.viewModel;
        Intent intent = new Intent(viewModel.activity, NewLoginActivity.class);
        viewModel.activity.startActivity(intent);
        viewModel.activity.finish();
    }
}
