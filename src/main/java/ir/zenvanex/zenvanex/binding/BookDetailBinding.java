/*
 * Concrete binding for a book detail screen inside a ScrollView. It finds 23 child views by id and
 * hands them to the FragmentDetailBinding constructor, but it declares no variables and observes
 * nothing. A rebind pass therefore only clears the dirty flag, and other code fills the views
 * through the inherited fields.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public final class BookDetailBinding extends FragmentDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.blurBookImage, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.downloadButton, 3);
        sViewsWithIds.put(R.id.downloadImage, 4);
        sViewsWithIds.put(R.id.downloadProgress, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.btnLike, 8);
        sViewsWithIds.put(R.id.likeCount, 9);
        sViewsWithIds.put(R.id.btncomment, 10);
        sViewsWithIds.put(R.id.commentCount, 11);
        sViewsWithIds.put(R.id.btnfav, 12);
        sViewsWithIds.put(R.id.shopping, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.txt_category, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.txtBody, 17);
        sViewsWithIds.put(R.id.quality, 18);
        sViewsWithIds.put(R.id.txt_quality, 19);
        sViewsWithIds.put(R.id.imageView4, 20);
        sViewsWithIds.put(R.id.tracksRecycler, 21);
        sViewsWithIds.put(R.id.recycle_title, 22);
        sViewsWithIds.put(R.id.relatedRecycler, 23);
    }

    @NonNull
    private final ScrollView mRootView;
    /**
     * The value -1 marks everything pending until the constructor's invalidateAll sets the single
     * bit 1.
     */
    private long mDirtyFlags = -1L;

    public BookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 24 slots: slot 0 is the ScrollView root and slots 1 to 23 are filled through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 8, btnLike, is
        // the second view passed and slot 2, title, the nineteenth. Swapping two slots of the same
        // type would still compile but wire the wrong views.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[7], (MyTextView) bindings[11], (RelativeLayout) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (ImageView) bindings[16], (ImageView) bindings[20], (MyTextView) bindings[9], (MyTextView) bindings[14], (ProgressBar) bindings[6], (MyTextView) bindings[18], (MyTextView) bindings[22], (RecyclerView) bindings[23], (ImageView) bindings[13], (MyTextView) bindings[2], (RecyclerView) bindings[21], (MyTextView) bindings[17], (MyTextView) bindings[15], (MyTextView) bindings[19]);
        this.mRootView = ((ScrollView) bindings[0]);
        this.mRootView.setTag(null);
        setRootTag(root);
        // The first rebind only resets the flag, since executeBindings writes nothing to the
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings and false after it,
            // because only invalidateAll sets a bit again.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, so every id is reported as not set.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers nothing, so it never reports a change.
        return false;
    }
}
