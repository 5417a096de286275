/*
 * Binds a Menu model to a menu row, showing its title and icon and showing the arrow only when the
 * menu has children. setVariable and observed property changes set dirty bits. executeBindings
 * takes those bits, reads just the needed values and updates the three views.
 */
package ir.zenvanex.zenvanex.binding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.model.Menu;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public final class MenuItemBinding extends MenuItemBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;

    private long mDirtyFlags = -1;

    public MenuItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four tagged views: the container root at slot 0, the arrow at 1, the title at 2 and the
        // icon at 3.
        this(bindingComponent, view, mapBindings( bindingComponent, view, 4, sIncludes, sViewsWithIds ));
    }

    private MenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                ( (ImageView) bindings[1] ),
                ( (ImageView) bindings[3] ),
                ( (MyTextView) bindings[2] ) );

        this.arrowImage.setTag(null);
        this.icon.setTag(null);
        this.container = ( (LinearLayout) bindings[0] );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with the full-refresh bit 8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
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
            // Moves the observer from the previous Menu to this one; a value of another type fails
            // the cast.
            updateRegistration(0, (Menu)value);
            this.menu = (Menu) value;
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
        switch (localFieldId)
        {
            case 0 :
                return markDirty(fieldId);
        }
        return false;
    }

    // Maps a changed property of the bound menu to its dirty-flag bit.
    private boolean markDirty(int fieldId) {
        // Bits: property 0 to 1 (whole menu), 7 to 2 (title), 15 to 4 (icon); other ids return
        // false.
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
        else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable drawable = null;
        String title = null;
        int arrowVisibility = 0;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so changes that arrive during the
            // pass set bits for the next one.
            this.mDirtyFlags = 0;
        }

        Menu menu = this.menu;
        if ( (dirtyFlags & 15) != 0 ) {
            // 9 is the full-refresh bit plus bit 1. Only these bits recompute the arrow, because
            // no property bit covers hasChildren.
            long arrowFlags = dirtyFlags & 9;
            if (arrowFlags != 0) {
                boolean hasChildren = false;
                if (menu != null) {
                    hasChildren = menu.hasChildren();
                }

                if (arrowFlags != 0) {
                    if (hasChildren) { dirtyFlags |= 32; }
                    else { dirtyFlags |= 16; }
                }
                // The arrow is hidden for menus without children
                arrowVisibility = (hasChildren) ? View.VISIBLE : View.INVISIBLE;
            }

            // Example: property 15 changes and sets bit 4. 4 & 13 is non-zero, so only the icon is
            // reloaded, since 4 & 9 and 4 & 11 are zero.
            if (((dirtyFlags & 11L) != 0) && (menu != null)) {
                title = menu.getTitle();
            }

            if (((dirtyFlags & 13L) != 0) && (menu != null)) {
                drawable = menu.getDrawable();
            }
        }

        // With a null menu, the arrow becomes INVISIBLE and keeps its space, and the icon and
        // title are cleared.
        if ((dirtyFlags & 9L) != 0) {
            this.arrowImage.setVisibility(arrowVisibility);
        }

        if ((dirtyFlags & 13L) != 0) {
            this.icon.setImageDrawable(drawable);
        }

        if ((dirtyFlags & 11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
