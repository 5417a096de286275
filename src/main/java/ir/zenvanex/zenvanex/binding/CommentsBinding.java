/*
 * Holds the comment screen's views (send and close images, the comment text field, the list and
 * the swipe-refresh container) plus the CommentPresenter variable used when a comment is sent. The
 * constructor only stores views the subclass has resolved, and setViewModel is left for the
 * subclass.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.mvvm.viewmodel.CommentPresenter;

public abstract class CommentsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView sendButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText commentEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    // variables
    protected CommentPresenter viewModel;

    /**
     * Registers no observed local fields (the 0 passed on); the view arguments must already be
     * resolved.
     */
    protected CommentsBinding(android.databinding.DataBindingComponent bindingComponent, View root_,
        ImageView sendButton, ImageView closeButton, EditText commentEditText, RecyclerView recyclerView,
                              SwipeRefreshLayout swipeRefresh) {

        super(bindingComponent, root_, 0);
        this.sendButton = sendButton;
        this.closeButton = closeButton;
        this.commentEditText = commentEditText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * In CommentsBindingImpl a null presenter makes send clicks do nothing.
     */
    public abstract void setViewModel(@Nullable CommentPresenter viewModel);

}
