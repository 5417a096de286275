package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PackageItemViewModel;

/**
 * Holds the three text views of a package row; the 1 is the observed item, local field 0.
 */
public abstract class PackageItemBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView hintText;

    /**
     * Set by a subclass; a package row is bound to a PackageItemViewModel.
     */
    protected PackageItemViewModel item;

    @NonNull
    public final MyTextView subtitleText;

    @NonNull
    public final MyTextView titleText;

    /**
     * Called by the generated subclass with the views it found in the inflated layout. The fields
     * are final, so a row binding keeps the same three views for its whole life.
     */
    protected PackageItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, MyTextView titleText,
            MyTextView subtitleText, MyTextView hintText) {
        super(bindingComponent, view, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }
}
