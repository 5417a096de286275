/*
 * Dialog button handler that, on click, asks the server to unsubscribe the item's package by its
 * id.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.UnsubscribePackageFactory;

public final class UnsubscribeConfirmCallback implements MaterialDialog.SingleButtonCallback {

    /**
     * Both fields are package-private, and UnsubscribeCallback receives this handler, so it holds
     * the item model and the view through it.
     */
    final PackageItemViewModel viewModel;
    final View view;

    public UnsubscribeConfirmCallback(PackageItemViewModel viewModel, View view) {
        this.viewModel = viewModel;
        this.view = view;
    }



    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

        final UnsubscribePackageFactory unsubscribePackageFactory = new UnsubscribePackageFactory(view.getContext(), viewModel.packageItem.getId());

        unsubscribePackageFactory.makeRequest().enqueue(new UnsubscribeCallback(this));
    }
}
