/*
 * Handles the action button of a package row. When the package's available flag is false, it sends
 * an add-to-basket request for the package id and passes the reply to PurchaseCallback. Otherwise
 * it shows a yes/no dialog whose confirm button runs UnsubscribeConfirmCallback.
 * PackageItemBindingImpl keeps one instance per binding and rewrites item on each rebind, so a
 * click acts on the row's latest item.
 */
package ir.zenvanex.zenvanex.binding;

import android.view.View;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.AddToBasketFactory;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PackageItemViewModel;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PurchaseCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UnsubscribeConfirmCallback;
import ir.zenvanex.zenvanex.util.AppUtils;

public final class AddToBasketClickListener implements View.OnClickListener{
        /**
         * Package-private so PackageItemBindingImpl can assign it; onClick dereferences it, so it
         * must be set before the first click.
         */
        PackageItemViewModel item;
        @Override
        public final void onClick(View view) {
                PackageItemViewModel viewModel = this.item;
                // not subscribed yet: buy the package; otherwise ask before cancelling it
                if (!viewModel.packageItem.available) {
                        AddToBasketFactory factory = new AddToBasketFactory(view.getContext(), viewModel.packageItem.getId(), null);
                        // The request runs asynchronously; the click handler returns at once.
                        factory.makeRequest().enqueue(new PurchaseCallback(viewModel, view));
                } else {
                        String message = "آیا میخواهید بسته خود را لغو کنید؟";
                        String positiveText = "بله";
                        String negativeText = "خیر";

                        // The message and the two button labels are the literal strings above;
                        // only the positive button has an action attached.
                        AppUtils.createDialogBuilder(view.getContext())
                                .content(message)
                                .positiveText(positiveText)
                                .negativeText(negativeText)
                                .onPositive(new UnsubscribeConfirmCallback(viewModel, view))
                                .show();
                }
        }
}
