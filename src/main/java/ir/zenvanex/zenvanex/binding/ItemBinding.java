/*
 * Holds one list item's views: a container, a content image, a status image and a title text view,
 * stored as final fields for the concrete class to fill. With no variables, the binding only gives
 * typed access to those views.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public abstract class ItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final ImageView status;
    @NonNull
    public final MyTextView title;

    /**
     * The container parameter is the view in slot 1, not the root in slot 0; the
     * implementation keeps slot 0 separately.
     */
    protected ItemBinding(
        android.databinding.DataBindingComponent bindingComponent, View root_
        , RelativeLayout container, ImageView contentImage
        , ImageView status, MyTextView title) {
        // Passes 0 observed fields to ViewDataBinding.
        super(bindingComponent, root_, 0);
        this.container = container;
        this.contentImage = contentImage;
        this.status = status;
        this.title = title;
    }

}
