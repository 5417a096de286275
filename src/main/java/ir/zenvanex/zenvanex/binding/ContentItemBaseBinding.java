package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

/**
 * This is the content item row; the viewModel field holds a ContentItemViewModel, and the
 * implementation handles binding it.
 */
public abstract class ContentItemBaseBinding extends ViewDataBinding {

    // Variables
    protected ContentItemViewModel viewModel;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyTextView subtitleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final WideImageView imageView;

    protected ContentItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root_,

                           MyTextView titleText,

                           MyTextView subtitleText,

                           ImageView icon,

                           LinearLayout rootLayout,

                           WideImageView imageView) {
                // The 1 reserves one observable slot, which leaves room to watch the item model.
                super(bindingComponent, root_, 1);

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.icon = icon;

        // This field is a bound child view, unlike the private root fields in the other
        // implementations.
        this.rootLayout = rootLayout;

        this.imageView = imageView;

    }
}
