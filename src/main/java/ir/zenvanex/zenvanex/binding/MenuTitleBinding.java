/*
 * Shows the title of an android MenuItem in a row of two tagged views, with the container at slot
 * 0 and the title at slot 1. The title is read only when setVariable stores a new item or when
 * invalidateAll runs. Changes inside the item are not observed, so setVariable has to be called
 * again to show them.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public final class MenuTitleBinding extends MenuTitleBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;

    private long mDirtyFlags = -1;

    public MenuTitleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings( bindingComponent, view, 2, sIncludes, sViewsWithIds ));
    }

    private MenuTitleBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ( (MyTextView) bindings[1] ));
        this.container = ( (LinearLayout) bindings[0] );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh and bit 1 marks a new item; executeBindings reacts to
            // either one through mask 3.
            mDirtyFlags = 2;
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
        if (16 == variableId) {
            // The item is stored without registering an observer; a value that is not a MenuItem
            // fails the cast.
            this.menuItem = (MenuItem)value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        CharSequence title = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        MenuItem menuItem = this.menuItem;
        if ( (dirtyFlags & 3) != 0 ) {
            // A null item leaves the title null, which clears the text.
            if (menuItem != null) { title = menuItem.getTitle(); }
        }

        if ((dirtyFlags & 3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
