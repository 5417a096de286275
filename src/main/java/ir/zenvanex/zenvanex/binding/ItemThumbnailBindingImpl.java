/*
 * Binds a ContentItemViewModel to a thumbnail card: image, title, category text, a lock icon that
 * shows only for priced content, and a click handler on the inner container. Property changes from
 * the observed model set bits in dirtyFlags. executeBindings takes a snapshot of those bits, reads
 * the matching content values and updates only the views whose masks overlap. Container clicks go
 * through one reused ThumbClickForwarder that calls the current model's onItemClick.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class ItemThumbnailBindingImpl extends ItemThumbnailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Outer layout from slot 0, kept only so its binding tag can be cleared; no expression in
     * executeBindings binds it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Created on the first bind that has a model and then reused; every pass whose bits overlap
     * 0x21 points it at the current model.
     */
    private ThumbClickForwarder thumbClickListener;

    // one bit per binding expression that still has to be evaluated
    private long dirtyFlags = -1;

    public ItemThumbnailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots that mapBindings fills from the root's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThumbnailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow field order: category is slot 5, title is 4, lock icon is
        // 3, container is 1, thumbnail is 2.
        super(bindingComponent, root
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (WideImageView) bindings[2]
            );
        this.categoryText.setTag(null);
        this.titleText.setTag(null);
        this.lockIcon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "rebind all" bit; every mask tested in executeBindings() includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; other ids return false.
        if (22 == variableId) {
            ContentItemViewModel viewModel = (ContentItemViewModel) variable;
            // Observing the model as local field 0 routes its property notifications through
            // onFieldChange below.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    // marks the dirty bit that belongs to the changed property id
    private boolean onChangeViewModel(int fieldId) {
        // fieldId 0 marks the whole model changed with 0x1, which every mask contains. By the
        // masks in executeBindings the other ids map as 11 to the thumbnail (0x2), 10 to the price
        // and lock icon (0x4), 7 to the title (0x8) and 8 to the category text (0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unrecognised ids return false and add no bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits that arrive during this pass start another
            // rebind rather than vanishing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelHasPrice = false;
        java.lang.String viewModelThumbImage = null;
        int viewModelPrice = 0;
        java.lang.String viewModelCategoryName = null;
        java.lang.String viewModelTitle = null;
        ContentItemViewModel viewModel = this.viewModel;
        int viewModelPriceVisible = 0;
        android.view.View.OnClickListener containerClickListener = null;

        // Each block below reads a value only when its mask overlaps the snapshot. Example: a
        // title change leaves 0x8, which overlaps only 0x29, so only the title is read and set and
        // the image is not reloaded.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x23L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content.thumbImage
                        viewModelThumbImage = viewModel.content.getThumbImage();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content.categoryName
                        viewModelCategoryName = viewModel.content.getCategoryName();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content.title
                        viewModelTitle = viewModel.content.getTitle();
                    }
            }
            // The listener depends only on the model object, so mask 0x21 covers a new model or a
            // full rebind but no property bit.
            if (((dirtyFlags & 0x21L) != 0)) {
                if (viewModel != null) {
                    if (this.thumbClickListener == null) {
                        this.thumbClickListener = new ThumbClickForwarder();
                    }
                    // Re-pointing the reused forwarder keeps clicks going to the current model
                    // after the binding receives a different one.
                    this.thumbClickListener.viewModel = viewModel;
                    containerClickListener = this.thumbClickListener;
                }
            }
            // Worked example: price 15 gives hasPrice true and View.VISIBLE; price 0 or any
            // negative price gives View.INVISIBLE, which hides the icon but keeps its layout
            // space.
            if (((dirtyFlags & 0x25L) != 0)) {

                    // With a null model the price stays 0, so the lock icon ends up INVISIBLE.
                    if (viewModel != null) {
                        // read viewModel.content.price
                        viewModelPrice = viewModel.content.getPrice();
                    }


                    // read viewModel.content.price > 0
                    viewModelHasPrice = (viewModelPrice) > (0);
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelHasPrice) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.content.price > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelPriceVisible = viewModelHasPrice ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.lockIcon.setVisibility(viewModelPriceVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // With no model the listener here is null, which removes any click handler the
            // container had.
            this.container.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ContentItemViewModel.loadImage(this.thumbnailImage, viewModelThumbImage);
        }
    }
}
