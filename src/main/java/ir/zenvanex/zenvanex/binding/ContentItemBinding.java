/*
 * Binds one ContentItemViewModel to a six-view item layout: a category text, a title text, a lock
 * icon, a clickable container, a thumbnail image and the root layout. setVariable, or an observed
 * change in the view model, sets bits in mDirtyFlags. executeBindings then takes and clears those
 * bits under the object lock and rewrites only the views whose mask overlaps them. Bit 1 is the
 * view model itself, bits 2, 4, 8 and 16 are view-model field ids 11, 7, 10 and 8, and bit 32 is a
 * full refresh.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class ContentItemBinding extends ContentItemBaseBinding
{

    /**
     * Both are set to null in the static block and passed to mapBindings: the layout has no
     * included layouts and no views found by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first need and then reused; each later rebind only repoints its viewModel.
     */
    private BookClickForwarder clickHandler;
    /**
     * Bit set of pending view updates, read and written only inside synchronized (this); the -1
     * given in the constructor is replaced by 32 in invalidateAll before any pass.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // mapBindings gathers the layout's six bound views into an array indexed 0 to 5, which the
        // private constructor casts to their types.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ContentItemBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // Array slots are 0 root, 1 container, 2 thumbnail, 3 title, 4 lock icon and 5 category; a
        // wrong index fails with ClassCastException or binds the wrong view.
        super(bindingComponent, view, (MyTextView)bindings[5], (MyTextView)bindings[3], (ImageView)bindings[4], (LinearLayout)bindings[1], (WideImageView)bindings[2]);
        mDirtyFlags = -1L;
        // Each view's tag is cleared once the view has been found.
        categoryText.setTag(null);
        titleText.setTag(null);
        lockIcon.setTag(null);
        container.setTag(null);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        thumbnailImage.setTag(null);
        // Marks the root view as belonging to this binding before the first rebind is requested.
        setRootTag(view);
        // Schedules the first pass with bit 32, which every mask in executeBindings includes, so
        // all five views get written.
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces rather than ORs, because 32 on its own already selects every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero bit means some view still shows stale values.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean handled = true;
        // 22 is the binding id of the viewModel variable; any other id is left unhandled and
        // returns false.
        if (22 == variableId) {
            ContentItemViewModel viewModel = (ContentItemViewModel)variable;
            // Registers the new model in observation slot 0, replacing the old one, so its
            // property changes come back through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this)
            {
                // Bit 1 is in every mask, so a new model rewrites all five views on the next pass.
                mDirtyFlags = 1L | mDirtyFlags;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else
        {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Only slot 0, the view model, is observed; any other slot is ignored.
        switch (localFieldId)
        {
        case 0:
            return markDirty(fieldId);
        }
        return false;
    }

    /**
     * Maps a changed field id to its dirty bit and returns true only for ids this layout reads.
     * For example, field 10 sets bit 8, which only the lock-icon mask 41 covers, so only the lock
     * icon is updated. Field 0 stands for every property and sets bit 1.
     */
    private boolean markDirty(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = 1L | mDirtyFlags;
            }
            return true;
        }
        if (fieldId == 11)
        {
            synchronized (this)
            {
                mDirtyFlags = 2L | mDirtyFlags;
            }
            return true;
        }
        if (fieldId == 7)
        {
            synchronized (this)
            {
                mDirtyFlags = 4L | mDirtyFlags;
            }
            return true;
        }
        if (fieldId == 10)
        {
            synchronized (this)
            {
                mDirtyFlags = 8L | mDirtyFlags;
            }
            return true;
        }
        if (fieldId == 8)
        {
            synchronized (this)
            {
                mDirtyFlags = 16L | mDirtyFlags;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void executeBindings()
    {
        int lockIconVisibility;
        long dirtyFlags;
        String categoryName;
        String title;
        String thumbImage;
        BookClickForwarder clickForwarder;
        synchronized (this)
        {
            // Snapshot and clear under the lock, so a change reported while this pass runs sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContentItemViewModel viewModel = this.viewModel;
        title = null;
        categoryName = null;
        thumbImage = null;
        clickForwarder = null;
        // 63 covers bits 1 to 32. Each mask below is 32|1 plus at most one field bit; for example
        // 35 = 32|2|1 for the thumbnail.
        if ((63L & dirtyFlags) != 0L)
        {
            // With a null view model each value stays null, and the views receive null below.
            if ((35L & dirtyFlags) != 0L && viewModel != null)
                thumbImage = viewModel.content.getThumbImage();
            if ((49L & dirtyFlags) != 0L && viewModel != null)
                categoryName = viewModel.content.getCategoryName();
            if ((37L & dirtyFlags) != 0L && viewModel != null)
                title = viewModel.content.getTitle();
            if ((33L & dirtyFlags) != 0L && viewModel != null)
            {
                // Reuses the forwarder from an earlier pass. With a null model clickForwarder
                // stays null, and setOnClickListener(null) removes the container's listener.
                BookClickForwarder forwarder = clickHandler;
                if (forwarder == null)
                {
                    forwarder = new BookClickForwarder();
                    clickHandler = forwarder;
                }
                forwarder.viewModel = viewModel;
                clickForwarder = forwarder;
            }
            if ((41L & dirtyFlags) != 0L)
            {
                int price;
                if (viewModel != null)
                    price = viewModel.content.getPrice();
                else
                    price = 0;
                // A price of 0 or below, including the null-model case, gives INVISIBLE, which
                // keeps the icon's space; a price of 5000 gives VISIBLE.
                boolean hasPrice = price > 0;
                if ((dirtyFlags & 41L) != 0L)
                    if (hasPrice)
                        dirtyFlags |= 128L;
                    else
                        dirtyFlags |= 64L;
                lockIconVisibility = hasPrice ? View.VISIBLE : View.INVISIBLE;
            } else
            {
                lockIconVisibility = 0;
            }
        } else
        {
            lockIconVisibility = 0;
        }
        // The writes run outside the lock from the snapshot, each gated by the same mask that
        // fetched its value.
        if ((dirtyFlags & 49L) != 0L)
            TextViewBindingAdapter.setText(categoryText, categoryName);
        if ((dirtyFlags & 37L) != 0L)
            TextViewBindingAdapter.setText(titleText, title);
        if ((dirtyFlags & 41L) != 0L)
            lockIcon.setVisibility(lockIconVisibility);
        if ((33L & dirtyFlags) != 0L)
            container.setOnClickListener(clickForwarder);
        // Hands the thumbnail view and getThumbImage's string to the view model's static loader.
        if ((35L & dirtyFlags) != 0L)
            ContentItemViewModel.loadImage(thumbnailImage, thumbImage);
    }

    static 
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
