/*
 * Abstract base binding that exposes a collapsing toolbar layout, a custom app bar, a header
 * image, a background image and a list as public final fields. A concrete subclass maps the views
 * and passes them to the constructor.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.mvvm.view.customviews.ControllableAppBarLayout;

/**
 * Shared fields for a collapsing header with header image, background and list; no observed fields.
 */
public abstract class CollapsingHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final ControllableAppBarLayout appBar;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * The parameters run toolbar layout, app bar, header image, background image, list, which
     * differs from the field order. The two ImageView parameters can be swapped without a compile
     * error.
     */
    protected CollapsingHeaderBaseBinding(DataBindingComponent bindingComponent, View root, CollapsingToolbarLayout toolbarLayout,
                                          ControllableAppBarLayout appBar, ImageView headerImage, ImageView backgroundImage, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = toolbarLayout;
        this.appBar = appBar;
        this.headerImage = headerImage;
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
    }
}
