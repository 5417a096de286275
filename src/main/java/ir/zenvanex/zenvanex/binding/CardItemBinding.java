/*
 * Binds a ContentItemViewModel to a card layout of seven views and refreshes only the views whose
 * data changed. setVariable and onFieldChange set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads from the model only the values that the
 * set bits need, then writes them to the views. invalidateAll sets a bit that every mask includes,
 * so the single pass after construction fills all views.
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

public final class CardItemBinding extends CardItemBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private CardItemClickListener clickListener;

    @NonNull
    private final CardView card;

    private long mDirtyFlags = -1;

    public CardItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills a seven-slot array indexed by each view's
        // binding tag; with no ids or includes listed, only tagged views are found.
        this(bindingComponent, view, mapBindings( bindingComponent, view, 7, sIncludes, sViewsWithIds ));
    }

    private CardItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                ( (MyTextView) bindings[3] ),
                ( (MyTextView) bindings[2] ),
                ( (LinearLayout) bindings[1] ),
                ( (MyTextView) bindings[5] ),
                ( (MyTextView) bindings[4] ),
                ( (ImageView) bindings[6] ) );

        // The tags used to find the views are cleared once the views are captured; setRootTag then
        // ties this binding to the root view.
        this.titleText.setTag(null);
        this.titleLabel.setTag(null);
        this.container.setTag(null);
        this.commentCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.card = ( (CardView) bindings[0] );
        this.card.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(view);
        // Replaces the -1 starting value with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-refresh bit, and every mask in executeBindings includes it, so every
            // view is rewritten.
            mDirtyFlags = 32;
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
            // Registers this binding as observer of the new model at local field 0 and drops the
            // old one; any value other than a ContentItemViewModel or null fails the cast.
            updateRegistration(0, (ContentItemViewModel)value);
            this.viewModel = (ContentItemViewModel) value;
            synchronized (this) {
                // Bit 1 means the whole model changed, so all five outputs are read again.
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
                // Only the view model is observed, so any other local id is reported as unhandled.
                return markDirty(fieldId);
        }
        return false;
    }

    // Maps a changed property of the view model to its dirty-flag bit.
    private boolean markDirty(int fieldId) {
        // Bit map: 1 whole model, 2 field 7, 4 field 6, 8 field 18, 16 field 11. The masks in executeBindings()
        // combine these with 1 and 32.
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
        else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted property ids return false, so no rebind follows for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String commentCount = null;
        CardItemClickListener containerClickListener = null;
        String likeCount = null;
        String thumbUrl = null;
        String title = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }

        ContentItemViewModel viewModel = this.viewModel;
        // 63 covers all six bits; with none set, nothing is read.
        if ( (dirtyFlags & 63) != 0 ) {
            // Example: property 11 changes and sets bit 16. 16 & 49 is non-zero, so the thumbnail
            // URL is read and loaded, while 16 & 35, 33, 37 and 41 are all zero and the other
            // views are left as they are.
            if (((dirtyFlags & 49L) != 0) && (viewModel != null)) {
                thumbUrl = viewModel.content.getThumbImage();
            }

            if (((dirtyFlags & 35L) != 0) && (viewModel != null)) {
                title = viewModel.content.getTitle();
            }

            if (((dirtyFlags & 33L) != 0) && (viewModel != null)) {

                // One listener is created lazily and reused across rebinds; only its viewModel is
                // repointed.
                if (this.clickListener == null) {
                    this.clickListener = new CardItemClickListener();
                }
                this.clickListener.viewModel = viewModel;
                containerClickListener = viewModel == null ? null : this.clickListener;
            }

            if (((dirtyFlags & 37L) != 0) && (viewModel != null)) {
                likeCount = viewModel.getLikeCountText();
            }

            if (((dirtyFlags & 41L) != 0) && (viewModel != null)) {
                commentCount = viewModel.getCommentCountText();
            }
        }

        // When viewModel is null, the values stay null, so the texts are cleared and the click
        // listener is removed. Both title views get the same value.
        if ((dirtyFlags & 35L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, title);
        }

        if ((dirtyFlags & 33L) != 0) {
            this.container.setOnClickListener(containerClickListener);
        }

        if ((dirtyFlags & 41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentCount);
        }

        if ((dirtyFlags & 37L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }

        if ((dirtyFlags & 49L) != 0) {
            // A static method of the view model takes the image view and the URL, which is null
            // when no model is bound.
            ContentItemViewModel.loadImage(this.thumbnailImage, thumbUrl);
        }
    }
}
