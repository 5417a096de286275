/*
 * Abstract binding exposing a RecyclerView, a SwipeRefreshLayout and a toolbar as final fields set
 * once by the constructor, with no variables to bind.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;

/**
 * This holds the same three views as SearchResultBinding, but it is a separate type that
 * the ToolbarSwipeRecyclerBindingImpl layout builds.
 */
public abstract class ToolbarSwipeRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MyToolbar toolbar;

    protected ToolbarSwipeRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root_,

                                      RecyclerView recyclerView,

                                      SwipeRefreshLayout swipeRefresh,

                                      MyToolbar toolbar) {
                // 0 observable slots: no data is watched, and the subclass supplies the three
                // views in the order recyclerView, swipeRefresh, toolbar.
                super(bindingComponent, root_, 0);

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;

        this.toolbar = toolbar;

    }
}
