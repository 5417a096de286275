/*
 * Abstract holder for the views of a wide content card, with a category text view in the slot
 * where the plain card has a title text, and one observable local field (id 0) for the bound
 * ContentItemViewModel. The subclass supplies the views, each kept final, and reassigns viewModel
 * whenever the variable is set.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public abstract class CardItemWideBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MyTextView likeCountText;

    @NonNull
    public final MyTextView commentCountText;

    @NonNull
    public final MyTextView titleLabel;

    @NonNull
    public final MyTextView categoryText;

    @NonNull
    public final ImageView thumbnailImage;

    protected ContentItemViewModel viewModel;

    protected CardItemWideBaseBinding(android.databinding.DataBindingComponent bindingComponent,
            View view, MyTextView categoryText, MyTextView titleLabel,
            LinearLayout container, MyTextView commentCountText,
            MyTextView likeCountText, ImageView thumbnailImage) {
        // One observed local field, used for the view model at id 0.
        super(bindingComponent, view, 1);
        this.categoryText = categoryText;
        this.titleLabel = titleLabel;
        this.container = container;
        this.commentCountText = commentCountText;
        this.likeCountText = likeCountText;
        this.thumbnailImage = thumbnailImage;
    }
}
