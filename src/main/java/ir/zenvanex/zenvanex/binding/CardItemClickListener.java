/*
 * Forwards a card click to the view model's onItemClick; the binding assigns viewModel before it
 * attaches the listener.
 */
package ir.zenvanex.zenvanex.binding;

import android.view.View;

import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class CardItemClickListener implements View.OnClickListener {

    ContentItemViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onItemClick(view);
    }
}
