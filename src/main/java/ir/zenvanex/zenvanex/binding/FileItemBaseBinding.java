/*
 * Holds the five views of a file-attachment row and the AttachmentItemModel bound to them, leaving
 * dirty-bit tracking and view writes to FileItemBinding. The 1 passed to the superclass is the
 * count of observed local fields; the item is local field 0.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.AttachmentItemModel;

public abstract class FileItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView title;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final LinearLayout clickWrapper;
    @NonNull
    public final MyTextView partNumber;
    @NonNull
    public final WideImageView thumbnail;
    /**
     * Set through setVariable in FileItemBinding; while it is null every text stays null and the
     * lock icon shows.
     */
    protected AttachmentItemModel item;

    protected FileItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, MyTextView title, ImageView lockIcon, LinearLayout clickWrapper, MyTextView partNumber, WideImageView thumbnail) {
        super(bindingComponent, root, 1);
        this.title = title;
        this.lockIcon = lockIcon;
        this.clickWrapper = clickWrapper;
        this.partNumber = partNumber;
        this.thumbnail = thumbnail;
    }
}
