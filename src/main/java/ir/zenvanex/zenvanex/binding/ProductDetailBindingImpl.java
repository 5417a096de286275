/*
 * Binds a ContentItemViewModel to a product detail card: author, category, price text, title,
 * thumbnail, a lock icon visible only when the price is above zero, and a container click
 * forwarded through a reused DetailClickForwarder. Each observed property owns one dirty bit, and
 * the full-rebind bit 0x80 is part of every mask. executeBindings touches only views whose masks
 * overlap the bits in its snapshot. The length text is held as a field, but no binding expression
 * writes it.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class ProductDetailBindingImpl extends ProductDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the bookLength view id to slot 8 so mapBindings can place that view in the bindings
        // array; the 9 slots requested below are 0 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookLength, 8);
    }
    /**
     * Root card from slot 0, held so its binding tag can be cleared; no expression binds it.
     */
    @NonNull
    private final CardView cardView;

    /**
     * Created on the first bind that has a model and reused afterwards; its viewModel field is
     * re-pointed before it is attached.
     */
    private DetailClickForwarder detailClickListener;

    // one bit per binding expression that still has to be evaluated
    private long dirtyFlags = -1;

    public ProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from field order; slot 8 is the id-mapped view passed as
        // lengthText.
        super(bindingComponent, root
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[6]
            );
        // lengthText is missing from this list because sViewsWithIds locates it by id rather than
        // by a binding tag.
        this.authorText.setTag(null);
        this.categoryText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.lockIcon.setTag(null);
        this.container.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so the first pass after construction
                // fills every bound view.
                dirtyFlags = 0x80L;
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
        // Only variable id 22 is accepted; any other id returns false and a value of another type
        // fails the cast.
        if (22 == variableId) {
            ContentItemViewModel viewModel = (ContentItemViewModel) variable;
            // The model becomes observed local field 0, whose notifications reach
            // onChangeViewModel.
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
        // Bit map, read off the masks below: 0 (whole model) to 0x1, 3 to price text 0x2, 7 to
        // title 0x4, 21 to author 0x8, 8 to category 0x10, 11 to thumbnail 0x20 and 10 to lock
        // icon 0x40. The ids for title, category, thumbnail and price match those in
        // ItemThumbnailBindingImpl.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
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
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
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
            // Copy and clear under the lock, so changes that arrive during the pass stay queued
            // for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAuthor = null;
        boolean viewModelHasPrice = false;
        java.lang.String viewModelPriceText = null;
        java.lang.String viewModelThumbImage = null;
        int viewModelPrice = 0;
        java.lang.String viewModelCategoryName = null;
        java.lang.String viewModelTitle = null;
        ContentItemViewModel viewModel = this.viewModel;
        int viewModelPriceVisible = 0;
        android.view.View.OnClickListener containerClickListener = null;

        // Example: a change with fieldId 10 leaves 0x40, which overlaps only 0xc1, so the price is
        // re-read and the lock icon's visibility recomputed while the texts, image and listener
        // stay as they were.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x89L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content.author
                        viewModelAuthor = viewModel.content.getAuthor();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content.thumbImage
                        viewModelThumbImage = viewModel.content.getThumbImage();
                    }
            }
            // Price text comes from the view model's own getPriceText, not from content, so it is
            // refreshed by fieldId 3 (0x2) and not by the price change that drives the lock icon.
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content.categoryName
                        viewModelCategoryName = viewModel.content.getCategoryName();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content.title
                        viewModelTitle = viewModel.content.getTitle();
                    }
            }
            // Mask 0x81 holds no property bit: the listener is redone only for a new model or a
            // full rebind.
            if (((dirtyFlags & 0x81L) != 0)) {
                if (viewModel != null) {
                    if (this.detailClickListener == null) {
                        this.detailClickListener = new DetailClickForwarder();
                    }
                    this.detailClickListener.viewModel = viewModel;
                    containerClickListener = this.detailClickListener;
                }
            }
            // Worked example: price 20 gives View.VISIBLE; price 0 or below gives View.INVISIBLE,
            // which keeps the icon's space in the layout.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    // A null model leaves the price at 0, so the icon becomes INVISIBLE.
                    if (viewModel != null) {
                        // read viewModel.content.price
                        viewModelPrice = viewModel.content.getPrice();
                    }


                    // read viewModel.content.price > 0
                    viewModelHasPrice = (viewModelPrice) > (0);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelHasPrice) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.content.price > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelPriceVisible = viewModelHasPrice ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelAuthor);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.lockIcon.setVisibility(viewModelPriceVisible);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // With no model the listener is null here, which clears the container's click handler.
            this.container.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ContentItemViewModel.loadImage(this.thumbnailImage, viewModelThumbImage);
        }
    }
}
