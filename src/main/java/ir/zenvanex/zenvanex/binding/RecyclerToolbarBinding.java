/*
 * Gives typed access to a toolbar and a RecyclerView for a layout without variables, storing views
 * that the concrete class resolves. The constructor takes the list before the toolbar.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerToolbarBinding(
        android.databinding.DataBindingComponent bindingComponent, View root_
        ,RecyclerView recyclerView, MyToolbar toolbar) {
        super(bindingComponent, root_, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
