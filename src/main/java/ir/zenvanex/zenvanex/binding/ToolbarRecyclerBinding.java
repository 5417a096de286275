/*
 * Abstract base holding final references to a RecyclerView and a MyToolbar, set once by a subclass
 * constructor. The zero passed to the base constructor means no observed fields are tracked.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolbar toolbar;

    protected ToolbarRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View view,
                                     RecyclerView recyclerView, MyToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
