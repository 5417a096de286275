/*
 * Abstract binding for a screen with a toolbar, a SwipeRefreshLayout and a RecyclerView, exposed
 * as final fields that the constructor sets once; it has no variables.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;

public abstract class SearchResultBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MyToolbar toolbar;

    protected SearchResultBinding(android.databinding.DataBindingComponent bindingComponent, View root_,

                                      RecyclerView recyclerView,

                                      SwipeRefreshLayout swipeRefresh,

                                      MyToolbar toolbar) {
                // 0 observable slots, because this layout binds no data and only hands its views
                // to whoever holds the binding.
                super(bindingComponent, root_, 0);

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;

        this.toolbar = toolbar;

    }
}
