/*
 * Abstract base binding for an account header layout. It holds public final references to a
 * container, a list, a thumbnail image and a title text view, plus the navigation view model that
 * a concrete subclass stores in setViewModel. The view references are fixed once, at construction.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.NavigationViewModel;

public abstract class AccountHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final MyTextView titleText;
    protected NavigationViewModel mViewModel;

    protected AccountHeaderBaseBinding(DataBindingComponent bindingComponent, View root, ImageView thumbnailImage, RecyclerView recyclerView, RelativeLayout containerLayout, MyTextView titleText) {
        // The third argument of 1 reserves one observable slot, which the subclass fills with the
        // view model at local id 0 so that its property changes reach onFieldChange.
        super(bindingComponent, root, 1);
        this.thumbnailImage = thumbnailImage;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);
}
