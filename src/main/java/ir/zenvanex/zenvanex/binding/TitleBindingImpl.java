/*
 * Binds a CategoryItemModel to a card that shows the category title and opens the category screen
 * when tapped. The model is observed as local field 0, and its property changes set bits in
 * dirtyFlags. executeBindings refreshes the title text and, on a new model or a full rebind,
 * points one reused CategoryOpenListener at the model before setting it on the card.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CategoryItemModel;

public final class TitleBindingImpl extends TitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView cardView;

    /**
     * Kept across rebinds; its category field is what a click reads, so it is assigned before the
     * card receives the listener.
     */
    private CategoryOpenListener titleClickListener;

    // one bit per binding expression that still has to be evaluated
    private long dirtyFlags = -1;

    public TitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root card at 0 and the title text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyTextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and appears in both masks in executeBindings.
                dirtyFlags = 0x4L;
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
        // Only variable id 22 is accepted; other ids return false, and a value that is not a
        // CategoryItemModel fails the cast.
        if (22 == variableId) {
            CategoryItemModel viewModel = (CategoryItemModel) variable;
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
        // fieldId 0 (whole model) sets 0x1 and fieldId 7 sets 0x2. 0x2 appears only in the title
        // mask 0x7, so a title change updates the text but leaves the click listener alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // one.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        CategoryOpenListener cardClickListener = null;
        CategoryItemModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 holds no property bit: the listener only needs redoing when the model
            // object changes or everything is rebound.
            if (((dirtyFlags & 0x5L) != 0)) {
                if (viewModel != null) {
                    if (this.titleClickListener == null) {
                        this.titleClickListener = new CategoryOpenListener();
                    }
                    this.titleClickListener.category = viewModel;
                    cardClickListener = this.titleClickListener;
                }
            }
            if (((dirtyFlags & 0x7L) != 0)) {
                    // With a null model the title stays null, and the card's listener below is set
                    // to null as well.
                    if (viewModel != null) {
                        // read viewModel.category.title
                        viewModelTitle = viewModel.category.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardView.setOnClickListener(cardClickListener);
        }
    }
}
