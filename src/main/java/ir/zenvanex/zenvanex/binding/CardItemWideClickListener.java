/*
 * Passes a click on the wide card container on to the bound view model's onItemClick;
 * CardItemWideBinding assigns viewModel first.
 */
package ir.zenvanex.zenvanex.binding;

import android.view.View;

import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class CardItemWideClickListener implements View.OnClickListener {

    ContentItemViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onItemClick(view);
    }
}
