/*
 * Abstract holder for the views of a content card, declared with one observable local field (id 0)
 * for the bound ContentItemViewModel. A concrete subclass finds the views and passes them to the
 * constructor, then does all the binding work. The view fields stay fixed after construction,
 * while the subclass reassigns viewModel each time the variable is set.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MyTextView likeCountText;

    @NonNull
    public final MyTextView commentCountText;

    @NonNull
    public final MyTextView titleLabel;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final ImageView thumbnailImage;

    protected ContentItemViewModel viewModel;

    protected CardItemBaseBinding(
            android.databinding.DataBindingComponent bindingComponent,
            View view,
            MyTextView titleText,
            MyTextView titleLabel,
            LinearLayout container,
            MyTextView commentCountText,
            MyTextView likeCountText,
            ImageView thumbnailImage ) {
        // The 1 is the number of observed local fields, so the subclass can register the view
        // model only under id 0.
        super(bindingComponent, view, 1);
        this.titleText = titleText;
        this.titleLabel = titleLabel;
        this.container = container;
        this.commentCountText = commentCountText;
        this.likeCountText = likeCountText;
        this.thumbnailImage = thumbnailImage;
    }
}
