/*
 * Binds one attachment row. setVariable stores an AttachmentItemModel and registers it as observed
 * local field 0; property changes on it arrive through onFieldChange and onChangeItem, each of
 * which sets one dirty bit. executeBindings() takes and clears the bits under the lock. It then
 * checks, for each view, a mask that joins the item bit 0x1, the first-pass bit 0x20 and that
 * view's property bit, and reads only what that view needs. The title, part number and lock icon
 * are set directly, and the thumbnail goes through ContentItemViewModel.loadImage.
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
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.AttachmentItemModel;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class FileItemBinding extends FileItemBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the click wrapper has a plain id entry; the root and the other four views, slots 0
        // to 4, are reached through the layout's binding tags.
        sViewsWithIds.put(R.id.clickWrapper, 5);
    }

    // views
    @NonNull
    private final CardView mRootView;
    private long mDirtyFlags = -1L;

    public FileItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five child views at 1 to 5, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FileItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MyTextView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (MyTextView) bindings[2]
                , (WideImageView) bindings[1]
        );
        this.title.setTag(null);
        this.lockIcon.setTag(null);
        this.mRootView = (CardView) bindings[0];
        this.mRootView.setTag(null);
        this.partNumber.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is inside every mask used in executeBindings() (0x29, 0x23, 0x25, 0x31), so the first
            // pass writes all four views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 22 is the only id accepted; any other id returns false and leaves the item unchanged.
        if (22 == variableId) {
            AttachmentItemModel item = (AttachmentItemModel) variable;
            // Registers the new item before it is stored, so property changes on it reach
            // onChangeItem.
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                // Bit 0x1 is in every view's mask, so a new item rewrites all four views.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the item; fieldId is a property id, passed on to pick a bit.
                return onChangeItem(fieldId);
            }
        }
        return false;
    }

    /**
     * The parameter is a property id; 0 (all properties) sets the item bit 0x1, and ids 11, 25,
     * 7 and 4 set 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x1 falls in every mask in executeBindings(), so a change to the whole item refreshes
                // every view.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 25: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 7: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Any other property id returns false and sets no bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentItemModel item = this.item;
        java.lang.String title = null;
        java.lang.String thumbnailUrl = null;
        java.lang.String partNumberText = null;
        int lockIconVisibility = 0;
        boolean attachmentIsAvailable = false;

        // 0x3f covers every input bit from 0x1 to 0x20; bits 0x40 and 0x80 are only set later in
        // this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is the item bit 0x1 plus the property-7 bit 0x8 plus the first-pass bit 0x20,
            // so a change to property 7 alone re-reads only the title.
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.attachment.title
                    title = item.attachment.getTitle();
                }
            }

            // 0x23 adds bit 0x2 (property 11) to the item and first-pass bits.
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read the thumbnail of the first file
                    thumbnailUrl = item.attachment.getFiles().get(0).getThumbnail();
                }
            }

            // 0x25 adds bit 0x4 (property 25).
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.attachment.partNo
                    partNumberText = java.lang.String.format("\u0628\u062e\u0634 %1$d", Integer.valueOf(item.attachment.getPartNo()));
                }
            }

            // 0x31 adds bit 0x10 (property 4).
            if ((dirtyFlags & 0x31L) != 0) {


                if (item != null) {
                    // read item.attachment.available
                    attachmentIsAvailable = item.attachment.isAvailable();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (attachmentIsAvailable) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read item.attachment.available ? View.INVISIBLE : View.VISIBLE
                lockIconVisibility = attachmentIsAvailable ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // computed in this pass and not left as the null default.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.lockIcon.setVisibility(lockIconVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partNumber, partNumberText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ContentItemViewModel.loadImage(this.thumbnail, thumbnailUrl);
        }
    }
}
