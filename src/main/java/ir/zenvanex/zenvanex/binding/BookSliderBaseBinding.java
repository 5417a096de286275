/*
 * Abstract base binding for a book slider item. It exposes the click wrapper, the like and comment
 * text views, a loading bar, a thumbnail and a title as public final fields. The static bind
 * method attaches a binding to an item view that is already inflated.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public abstract class BookSliderBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clickWrapper;
    @NonNull
    public final MyTextView commentButton;
    @NonNull
    public final MyTextView likeButton;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final MyTextView titleText;

    protected BookSliderBaseBinding(DataBindingComponent bindingComponent, View root, RelativeLayout clickWrapper,
                                    MyTextView commentButton, MyTextView likeButton, ProgressBar loadingBar, ImageView thumbnail, MyTextView titleText) {
        // Zero observable slots, so a binding of this shape watches no objects for changes.
        super(bindingComponent, root, 0);
        this.clickWrapper = clickWrapper;
        this.commentButton = commentButton;
        this.likeButton = likeButton;
        this.loadingBar = loadingBar;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

    public static BookSliderBaseBinding bind(@NonNull View view) {
        // Uses the default binding component and the item_book_slider layout. The cast succeeds
        // only if the binding made for that layout extends this class.
        return (BookSliderBaseBinding) DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_book_slider);
    }
}
