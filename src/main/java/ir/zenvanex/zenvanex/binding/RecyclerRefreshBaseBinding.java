/*
 * Abstract base binding that exposes a list and the swipe-to-refresh layout around it as public
 * final fields, with zero observed local fields. A subclass maps the views.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected RecyclerRefreshBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
