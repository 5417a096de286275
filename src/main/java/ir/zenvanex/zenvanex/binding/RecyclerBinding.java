/*
 * Gives typed access to a single RecyclerView for a layout with no variables; the concrete class
 * supplies the view and 0 observed fields are registered.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root_
        , RecyclerView recyclerView) {
        super(bindingComponent, root_, 0);
        this.recyclerView = recyclerView;
    }

}
