/*
 * Holds direct references to a content item row's views: two MyTextView labels, a lock icon, a
 * LinearLayout container and a WideImageView thumbnail. It also has a ContentItemViewModel field
 * for subclasses to fill. The class is abstract and adds no binding logic, so a concrete subclass
 * must find these views and pass them to the constructor.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public abstract class ContentItemBaseBinding extends ViewDataBinding {

    // Variables
    protected ContentItemViewModel viewModel;

    @NonNull
    public final MyTextView categoryText;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final WideImageView thumbnailImage;

    protected ContentItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root_,

                           MyTextView categoryText,

                           MyTextView titleText,

                           ImageView lockIcon,

                           LinearLayout container,

                           WideImageView thumbnailImage) {
                // The 1 reserves one observable slot in ViewDataBinding, which a subclass can use
                // to watch the view model for property changes.
                super(bindingComponent, root_, 1);

        this.categoryText = categoryText;

        this.titleText = titleText;

        this.lockIcon = lockIcon;

        // The clickable child at slot 1; the implementation keeps the root at slot 0 itself.
        this.container = container;

        this.thumbnailImage = thumbnailImage;

    }
}
