/*
 * Binds the comment screen: the constructor resolves six views and the first executeBindings
 * attaches this object as the send button's ClickCallback. onItemClick requires a stored user
 * name, hides the keyboard, rejects empty text and then queues a LogCommentFactory request for the
 * presenter's contentId, handing the result to CommentPostCallback. Dirty flags, guarded by
 * synchronizing on this, use bit 2 for attaching the listener and bit 1 for a presenter change.
 */
package ir.zenvanex.zenvanex.binding;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.listeners.ClickCallback;
import ir.zenvanex.zenvanex.listeners.ItemClickListener;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.LogCommentFactory;
import ir.zenvanex.zenvanex.mvvm.view.dialogs.EditNameDialog;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CommentPostCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CommentPresenter;

public final class CommentsBindingImpl extends CommentsBinding implements ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 5; slot 1, the send button, has no id entry and is found by its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // listeners
    @Nullable
    private final View.OnClickListener sendCallback;

    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close, 2);
        // The str id resolves to the SwipeRefreshLayout.
        sViewsWithIds.put(R.id.str, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.commentEditText, 5);

    }
    public CommentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
    }
    private CommentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 1 is the send button, 2 close, 5 the text field, 4 the list, 3 the refresh
        // container; a wrong view type in a slot fails the cast.
        super(bindingComponent, root_, (ImageView) bindings[1], (ImageView) bindings[2],
            (EditText) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);

        this.sendButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root_);
        // listeners
        sendCallback = new ItemClickListener(this, 1);
        // Sets flags to 2 so the first rebind attaches the listener, which wraps this binding as
        // the ClickCallback with id 1.
        invalidateAll();
    }
    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Checks if any bindings have been invalidated. If yes, returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 22 is handled; other ids return false, and a value of another type under 22
        // fails the cast.
        if (22 == variableId) {
            setViewModel((CommentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Sets the viewmodel.
     *
     * @param viewModel The viewmodel to set.
     */
    @Override
    public final void setViewModel(@Nullable CommentPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 changes no view; onItemClick reads the presenter when clicked, so a later
            // setViewModel applies from the next click.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Executes any pending bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy-and-clear under the lock keeps bits set by a concurrent setter for the next
            // pass.
            this.mDirtyFlags = 0L;
        }

        // Example: flags 2 after construction attach the listener; flags 1 after only setViewModel
        // give 1 & 2 = 0 and change nothing.
        if ((dirtyFlags & 2L) != 0) {
            this.sendButton.setOnClickListener(sendCallback);
        }
    }

    @Override
    public final void onItemClick(int position) {
        CommentPresenter viewModel = this.viewModel;
        // With no presenter the click is ignored; the position argument is unused.
        if (viewModel != null) {
            EditText commentEditText = this.commentEditText;

            // check user name
            if (User.getInstance(viewModel.context)
                    .getName() == null || User.getInstance(viewModel.context)
                    .getName().replace(" ", "").equals("")) {
                // A null name or one of only spaces, such as "  " which becomes "" after replace,
                // opens the dialog and stops, so the keyboard stays and nothing is sent; only the
                // space character is removed.
                EditNameDialog editNameDialog = new EditNameDialog(viewModel.context);
                editNameDialog.dialog.show();
                return;
            }


            // hide keyboard
            InputMethodManager imm = (InputMethodManager) viewModel.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Runs before the empty check, so the keyboard closes even when the message is
            // rejected.
            imm.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);


            // check empty message
            if (commentEditText
                .getText()
                .toString()
                .matches("")) {
                // Reached only for zero-length text, since matches("") needs the whole string to
                // be empty; text of just spaces skips this and is sent.
                viewModel.view.showEmpty();
                return;
            }


            // The request carries the presenter's contentId and the raw text; CommentPostCallback
            // is handed the presenter and the text field.
            new LogCommentFactory(viewModel.context, viewModel.contentId, commentEditText.getText().toString()).makeRequest()
            .enqueue(new CommentPostCallback(viewModel, commentEditText));
        }


    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
