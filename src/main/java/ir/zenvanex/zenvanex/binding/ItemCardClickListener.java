/*
 * Forwards a card click, with the clicked view, to the current item's onItemClick;
 * ItemCardBindingImpl sets item before attaching the listener.
 */
package ir.zenvanex.zenvanex.binding;

import android.view.View;

import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class ItemCardClickListener implements View.OnClickListener{
        ContentItemViewModel item;
        @Override
        public final void onClick(View view) {
                this.item.onItemClick(view);}
}
