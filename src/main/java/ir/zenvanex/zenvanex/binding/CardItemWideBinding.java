/*
 * Binds a ContentItemViewModel to the wide card layout, reading and writing only the values whose
 * dirty bits are set. Bits come from setVariable (bit 1), from property changes through markDirty
 * (bits 2 to 32) and from invalidateAll (bit 64). executeBindings takes and clears them, fetches
 * the needed values from the model, then updates the views. Compared with CardItemBinding, it adds
 * the category name at bit 4, so the bits for properties 6, 18 and 11 each sit one place higher.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class CardItemWideBinding extends CardItemWideBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private CardItemWideClickListener clickListener;

    @NonNull
    private final CardView card;

    private long mDirtyFlags = -1;

    public CardItemWideBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven views are collected by binding tag into slots 0 to 6; no id-only views are listed.
        this(bindingComponent, view, mapBindings( bindingComponent, view, 7, sIncludes, sViewsWithIds ));
    }

    private CardItemWideBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                ( (MyTextView) bindings[3] ),
                ( (MyTextView) bindings[2] ),
                ( (LinearLayout) bindings[1] ),
                ( (MyTextView) bindings[5] ),
                ( (MyTextView) bindings[4] ),
                ( (ImageView) bindings[6] ) );

        // The binding tags are cleared once the views are captured, and setRootTag links this
        // binding to the root.
        this.categoryText.setTag(null);
        this.titleLabel.setTag(null);
        this.container.setTag(null);
        this.commentCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.card = ( (CardView) bindings[0] );
        this.card.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is included in every mask below, so all six outputs are refreshed.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0 )
                return true;

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (22 == variableId) {
            // Moves the observer from the old model to the new one at local field 0; a value of
            // another type fails the cast.
            updateRegistration(0, (ContentItemViewModel)value);
            this.viewModel = (ContentItemViewModel) value;
            synchronized (this) {
                // Bit 1 is in every mask, so a new model refreshes all views.
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId)
        {
            case 0 :
                // Only local field 0 exists, so every other id returns false.
                return markDirty(fieldId);
        }
        return false;
    }

    // Maps a changed property of the view model to its dirty-flag bit.
    private boolean markDirty(int fieldId) {
        // Bit map: property 0 to 1, 7 to 2, 8 to 4, 6 to 8, 18 to 16, 11 to 32; unlisted ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String commentCount = null;
        String categoryName = null;
        CardItemWideClickListener containerClickListener = null;
        String likeCount = null;
        String thumbUrl = null;
        String title = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags under the lock lets changes made during this pass
            // schedule another pass instead of being dropped.
            this.mDirtyFlags = 0;
        }

        ContentItemViewModel viewModel = this.viewModel;
        // 127 spans all seven bits.
        if ( (dirtyFlags & 127) != 0 ) {
            if (((dirtyFlags & 97L) != 0) && (viewModel != null)) {
                thumbUrl = viewModel.content.getThumbImage();
            }

            // Example: property 8 changes and sets bit 4. 4 & 69 is 4, so the category is read and
            // set, while 4 & 97, 67, 65, 73 and 81 are zero and the other views are left as they
            // are.
            if (((dirtyFlags & 69L) != 0) && (viewModel != null)) {
                categoryName = viewModel.content.getCategoryName();
            }

            if (((dirtyFlags & 67L) != 0) && (viewModel != null)) {
                title = viewModel.content.getTitle();
            }

            if (((dirtyFlags & 65L) != 0) && (viewModel != null)) {

                // The listener is created once and reused; each rebind repoints it at the current
                // model.
                if (this.clickListener == null) {
                    this.clickListener = new CardItemWideClickListener();
                }
                this.clickListener.viewModel = viewModel;
                containerClickListener = viewModel == null ? null : this.clickListener;
            }

            if (((dirtyFlags & 73L) != 0) && (viewModel != null)) {
                likeCount = viewModel.getLikeCountText();
            }

            if (((dirtyFlags & 81L) != 0) && (viewModel != null)) {
                commentCount = viewModel.getCommentCountText();
            }
        }

        // With no model bound, every value stays null, so these setters clear the texts and the
        // container loses its click listener.
        if ((dirtyFlags & 69L) != 0) {
            // The category name goes where the plain card shows the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryName);
        }

        if ((dirtyFlags & 67L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, title);
        }

        if ((dirtyFlags & 65L) != 0) {
            this.container.setOnClickListener(containerClickListener);
        }

        if ((dirtyFlags & 81L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentCount);
        }

        if ((dirtyFlags & 73L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }

        if ((dirtyFlags & 97L) != 0) {
            // The URL is null when no model is bound.
            ContentItemViewModel.loadImage(this.thumbnailImage, thumbUrl);
        }
    }
}
