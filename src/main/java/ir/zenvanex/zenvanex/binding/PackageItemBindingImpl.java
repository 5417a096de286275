/*
 * Binds a PackageItemViewModel to a package card. The package name and description go to two text
 * views, and titleText acts as the action button: it shows the cancel or pay string depending on
 * packageItem.available and carries an AddToBasketClickListener. setVariable subscribes to the
 * item, onChangeItem turns field callbacks into dirty bits, and executeBindings refreshes just the
 * views whose bits are set.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PackageItemViewModel;

public final class PackageItemBindingImpl extends PackageItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private AddToBasketClickListener buyClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.support.v7.widget.CardView cardView;

    public PackageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the card root, and slots 1 to 3 are the three text views passed to
        // the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private PackageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[3]
                , (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[2]
                , (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x11, 0x13, 0x15, 0x19), so this refreshes the button
                // text, the listener and both labels.
                dirtyFlags = 0x10L;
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
        // Only variable id 22 is handled; other ids return false and leave item unchanged.
        if (22 == variableId) {
            PackageItemViewModel viewModel = (PackageItemViewModel) variable;
            // Moves slot 0's change listener to the new item so callbacks from the previous item
            // stop arriving.
            updateRegistration(0, viewModel);
            this.item = viewModel;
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
                return onChangeItem(fieldId);
        }
        return false;
    }
    private boolean onChangeItem(int fieldId) {
        // Field id 0 sets 0x1 like a new item, refreshing everything. The other ids map as
        // follows: 23 to 0x2 (name label), 5 to 0x4 (description) and 4 to 0x8 (button text).
        // Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so changes reported during this bind
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String packageItemPackageDescription = null;
        java.lang.String packageItemPackageName = null;
        java.lang.String buttonText = null;
        ir.zenvanex.zenvanex.mvvm.viewmodel.PackageItemViewModel item = this.item;
        boolean packageItemAvailable = false;
        ir.zenvanex.zenvanex.binding.AddToBasketClickListener itemBuyClickListener = null;

        // Each mask is one view's bit plus 0x1 and 0x10. For example, a change to field 4 sets
        // 0x8, so only the 0x19 branch runs and only the button text is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // reuse one listener and point it at the current item
                    itemBuyClickListener = this.buyClickListener;
                    if (itemBuyClickListener == null) {
                        itemBuyClickListener = new ir.zenvanex.zenvanex.binding.AddToBasketClickListener();
                        this.buyClickListener = itemBuyClickListener;
                    }
                    itemBuyClickListener.item = item;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.packageItem.packageDescription
                    packageItemPackageDescription = item.packageItem.getPackageDescription();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.packageItem.packageName
                    packageItemPackageName = item.packageItem.getPackageName();
                }
            }
            // With a null item, packageItemAvailable stays false, so the button shows the pay
            // string while its listener is null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.packageItem.available
                    packageItemAvailable = item.packageItem.available;
                }
                if(packageItemAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read item.packageItem.available ? cancel : pay
                buttonText = ((packageItemAvailable) ? (titleText.getResources().getString(R.string.cancel)) : (titleText.getResources().getString(R.string.pay)));
            }
        }
        // The label is looked up from titleText's own resources on each refresh, so it follows the
        // current locale of that view.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, buttonText);
        }
        // The listener is only reattached when the item is replaced or everything is invalidated
        // (0x11). A change to available alone updates the text, and the existing listener reads
        // available at click time.
        if ((dirtyFlags & 0x11L) != 0) {
            this.titleText.setOnClickListener(itemBuyClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The description goes to subtitleText and the package name goes to hintText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, packageItemPackageDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, packageItemPackageName);
        }
    }
}
