/*
 * Binds a ContentItemViewModel to a card: category, price and title texts, a click listener on the
 * item layout, and a thumbnail loaded through ContentItemViewModel.loadImage. setVariable stores
 * the item and subscribes to it, and onChangeItem turns each field-change callback into a dirty
 * bit. executeBindings later reads those bits and refreshes only the views whose source changed.
 * All dirty-bit access is synchronized, so callbacks that arrive while a bind runs are kept for
 * the next pass.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class ItemCardBindingImpl extends ItemCardBinding{

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private ItemCardClickListener itemClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any bind runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.v7.widget.CardView cardView;

    public ItemCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated tree. Slot 0 is the card root, 1 the
        // item layout, 2 price, 3 title, 4 category and 5 the thumbnail, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));

    }
    private ItemCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[4]
                , (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[2]
                , (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
        );
        this.categoryText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.itemLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbImage.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x21, 0x23, 0x25, 0x29, 0x31) contains 0x20, so
                // this refreshes all five views.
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
        // Only variable id 22 is handled; any other id returns false so the caller knows nothing
        // was stored.
        if (22 == variableId) {
            ContentItemViewModel viewModel = (ContentItemViewModel) variable;
            // Moves slot 0's listener from the previous item to the new one, so onFieldChange only
            // hears about the current item.
            updateRegistration(0, viewModel);
            this.item = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Bit 0x1 is in every mask, so a new item refreshes every view; requestRebind then
            // schedules executeBindings.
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
        // Only slot 0, the item, is ever registered; other slots return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    private boolean onChangeItem(int fieldId) {
        // Field id 0 sets the same bit as replacing the item and refreshes everything. The other
        // ids each map to one view's bit: 3 to 0x2 (price), 7 to 0x4 (title), 8 to 0x8 (category)
        // and 11 to 0x10 (thumbnail). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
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
        else if (fieldId == 8) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change reported during this bind
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemContentCategoryName = null;
        java.lang.String itemContentThumbImage = null;
        java.lang.String itemContentTitle = null;
        java.lang.String itemPriceText = null;
        ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel item = this.item;
        ir.zenvanex.zenvanex.binding.ItemCardClickListener itemOnClickListener = null;

        // Each mask below is one view's own bit plus 0x1 and 0x20. For example, a change to field
        // 11 sets only 0x10, so only the 0x31 branch runs and only the thumbnail reloads.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null item every local stays null, so the matching setters below receive
                // null, including setOnClickListener.
                if (item != null) {
                    // reuse one listener and point it at the current item
                    itemOnClickListener = this.itemClickListener;
                    if (itemOnClickListener == null) {
                        itemOnClickListener = new ir.zenvanex.zenvanex.binding.ItemCardClickListener();
                        this.itemClickListener = itemOnClickListener;
                    }
                    itemOnClickListener.item = item;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.content.thumbImage
                    itemContentThumbImage = item.content.getThumbImage();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.content.categoryName
                    itemContentCategoryName = item.content.getCategoryName();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.content.title
                    itemContentTitle = item.content.getTitle();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.priceText
                    itemPriceText = item.getPriceText();
                }
            }
        }
        // Each setter uses the same mask as its read above, so a local left null because its
        // branch was skipped never reaches a view.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, itemContentCategoryName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPriceText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemContentTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.itemLayout.setOnClickListener(itemOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The thumbnail goes through the view model's static loadImage rather than setText and
            // receives null when the item is null.
            ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel.loadImage(this.thumbImage, itemContentThumbImage);
        }
    }
}
