/*
 * Holds the list screen's views (list, swipe-refresh container, toolbar) and two variables: a
 * title shown in the toolbar and a TagContentLoader. Subclasses implement both setters; in
 * ListToolbarBindingImpl only the title reaches a view.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.viewmodel.TagContentLoader;

public abstract class ListToolbarBinding extends ViewDataBinding {

    // variables
    protected String title;
    /**
     * Stored by ListToolbarBindingImpl, where no view reads it.
     */
    protected TagContentLoader viewModel;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final MyToolbar toolbar;

    /**
     * Passes 0 observed fields; the views must already be resolved.
     */
    protected ListToolbarBinding(
        android.databinding.DataBindingComponent bindingComponent, View root_
        , RecyclerView recyclerView,SwipeRefreshLayout swipeRefresh, MyToolbar toolbar) {
        super(bindingComponent, root_, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TagContentLoader viewModel);
    public abstract void setTitle(@Nullable String title);

}
