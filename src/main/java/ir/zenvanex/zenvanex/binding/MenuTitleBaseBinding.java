/*
 * Abstract holder for a section title view bound to an android MenuItem, with no observed local
 * fields, so later changes inside the item are not watched.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public abstract class MenuTitleBaseBinding extends ViewDataBinding {

    protected MenuItem menuItem;

    @NonNull
    public final MyTextView titleText;

    protected MenuTitleBaseBinding(android.databinding.DataBindingComponent bindingComponent, View view, MyTextView titleText ) {
        // No observed local fields; only setting the variable again triggers a rebind.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }
}
