/*
 * Keeps a comment row's avatar, comment text and name in step with a CommentItemModel. setVariable
 * stores and observes the model, and onFieldChange turns its property notifications into bits in
 * dirtyFlags. requestRebind later leads to executeBindings, which reads only the values whose bits
 * are set and pushes them into the views. Every read and write of dirtyFlags happens under
 * synchronized(this), so setting bits and the take-and-clear in executeBindings never interleave.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CommentItemModel;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class CommentItemBindingImpl extends CommentItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // one bit per binding expression that still has to be evaluated
    private long dirtyFlags = -1;

    public CommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's 4 tagged views into an array indexed by slot, and the
        // private constructor casts those slots into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped, and invalidateAll then schedules the
        // first full bind.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.commentText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial -1 with 0x10, the bit that
                // every mask in executeBindings contains, so the next pass refreshes all three
                // views.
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
        // Only variable id 22 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of another type fails the cast.
        if (22 == variableId) {
            CommentItemModel viewModel = (CommentItemModel) variable;
            // Observing the model as local field 0 routes its change notifications through
            // onFieldChange with localFieldId 0.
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
        // fieldId 0 means the whole model changed, so it sets the same bit as a new model. Ids 11,
        // 24 and 23 set the bits that executeBindings pairs with the avatar (mask 0x13), the
        // comment text (0x15) and the name (0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false and leave dirtyFlags unchanged.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs stay for the
            // next rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelComment = null;
        CommentItemModel viewModel = this.viewModel;
        java.lang.String viewModelAvatarUrl = null;

        // Example: after fieldId 24 only 0x4 is set; 0x4 & 0x13 and 0x4 & 0x19 are 0 while 0x4 &
        // 0x15 is not, so only the comment text is read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {
                    // With a null model the locals stay null, and those nulls are what the views
                    // below are given.
                    if (viewModel != null) {
                        // read viewModel.comment.avatarUrl
                        viewModelAvatarUrl = viewModel.comment.getAvatarUrl();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.comment.name
                        viewModelName = viewModel.comment.getName();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.comment.comment
                        viewModelComment = viewModel.comment.getComment();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            ContentItemViewModel.loadImage(this.avatarImage, viewModelAvatarUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewModelComment);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }
}
