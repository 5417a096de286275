/*
 * Binds a content-detail screen. It holds a Content and a ContentLoader, and on a rebind it writes
 * the title, date, like count and comment count into four text views. Clicks on the two count
 * views come back through onItemClick. Setters and invalidateAll() OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings() takes and clears those bits in one
 * locked step, then writes only the views whose mask the bits touch. Bit 0x1 stands for the view
 * model, 0x2 for the content and 0x4 for the first pass, which also attaches the listeners. A like
 * is applied to the model first and then sent through BookLikeFactory.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.BookLikeFactory;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentLoader;
import ir.zenvanex.zenvanex.mvvm.viewmodel.NoopContentCallback;
import ir.zenvanex.zenvanex.util.AppUtils;

/**
 * Acts as its own ClickCallback: both ItemClickListeners route to onItemClick, with id 1 for the
 * like count and id 2 for the comment count.
 */
public final class ContentDetailBindingImpl extends ContentDetailBinding implements ir.zenvanex.zenvanex.listeners.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; each slot number must match the cast in
        // the private constructor, e.g. R.id.toolbar at slot 8 becomes the MyToolbar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.newsImage, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.commentWrapper, 10);
    }

    // views
    @NonNull
    private final CoordinatorLayout mRootView;
    // listeners
    @Nullable
    private final View.OnClickListener mCommentClickListener;
    @Nullable
    private final View.OnClickListener mLikeClickListener;
    /**
     * Starts at -1 so every bit is set until invalidateAll() replaces it with the single initial bit.
     */
    private long mDirtyFlags = -1L;

    public ContentDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slot 0 is the root and slots 1 to 10 are the child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContentDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[5]
                , (CollapsingToolbarLayout) bindings[6]
                , (MyTextView) bindings[3]
                , (RelativeLayout) bindings[10]
                , (WebView) bindings[9]
                , (MyTextView) bindings[2]
                , (WideImageView) bindings[7]
                , (MyTextView) bindings[4]
                , (MyTextView) bindings[1]
                , (MyToolbar) bindings[8]
        );
        // Clears the binding tags that the mapping step used to find slots 0 to 4, which have no
        // entry in sViewsWithIds.
        this.commentCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.mRootView = (CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCommentClickListener = new ir.zenvanex.zenvanex.listeners.ItemClickListener(this, 2);
        mLikeClickListener = new ir.zenvanex.zenvanex.listeners.ItemClickListener(this, 1);
        // Runs after both listeners exist, because the 0x4 bit it sets is what attaches them in
        // executeBindings().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, which executeBindings() treats as the one-time listener setup; it also falls
            // inside the 0x6 mask, so the text fields are written on the first pass as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x1 alone, even though that bit leads to no view write in
            // executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 22 and 9 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (22 == variableId) {
            setViewModel((ContentLoader) variable);
        } else if (9 == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ContentLoader viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is outside the 0x6 mask in executeBindings(), so a new view model alone rewrites no text;
            // onItemClick reads it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setContent(@Nullable Content content) {
        this.content = content;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new content rewrites all four text views on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs during the view
            // writes below sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = this.content;
        boolean contentTitleEmpty = false;
        String title = null;
        String contentLikeCountString = null;
        String contentCommentCountString = null;
        String timeAgo = null;
        int contentCommentCount = 0;
        String contentTitle = null;
        long contentCreateDate = 0;
        int contentLikeCount = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null content the counts and date stay 0, so the views show "0", "0",
            // getTimeAgo(0) and the fallback title.
            if (content != null) {
                // read content.likeCount
                contentLikeCount = content.getLikeCount();
                // read content.commentCount
                contentCommentCount = content.getCommentCount();
                // read content.title
                contentTitle = content.getTitle();
                // read content.createDate
                contentCreateDate = content.getCreateDate();
            }

            contentLikeCountString = String.valueOf(contentLikeCount);
            contentCommentCountString = String.valueOf(contentCommentCount);
            // read TextUtils.isEmpty(content.title)
            contentTitleEmpty = TextUtils.isEmpty(contentTitle);
            // read AppUtils.getTimeAgo(content.createDate)
            timeAgo = AppUtils.getTimeAgo(contentCreateDate);
            if ((dirtyFlags & 0x6L) != 0) {
                if (contentTitleEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // an empty title falls back to the "news" string
            title = contentTitleEmpty ? titleText.getResources().getString(R.string.news) : contentTitle;
        }
        // Only a pass after invalidateAll() carries 0x4, so listeners are attached then; passes
        // started by the setters alone (0x1 or 0x2) skip this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.commentCountText.setOnClickListener(mCommentClickListener);
            this.likeCountText.setOnClickListener(mLikeClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, contentCommentCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, contentLikeCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, timeAgo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void onItemClick(int itemId) {
        switch (itemId) {
            case 1: {
                ContentLoader viewModel = this.viewModel;
                if (viewModel != null) {
                    if (User.getInstance(viewModel.context).isLoggedIn()) {
                        // toggle the like status
                        viewModel.content.setLikeStatus(!viewModel.content.getLikeStatus());
                        // The status is flipped before it is read back, so this branch follows the
                        // new status: e.g. a not-liked item with count 5 becomes liked with count
                        // 6 and a like request is sent.
                        if (viewModel.content.getLikeStatus()) {
                            viewModel.view.onLikeChanged();
                            // Nothing in this method sets a dirty bit, so likeCountText shows the
                            // new count only after a later rebind.
                            viewModel.content.setLikeCount(viewModel.content.getLikeCount() + 1);
                            // A like sends 0 as the third argument and an unlike sends 2; both
                            // use NoopContentCallback.
                            new BookLikeFactory(viewModel.context, viewModel.content.getContentID(), 0).makeRequest()
                                    .enqueue(new NoopContentCallback(viewModel));
                            return;
                        }
                        // Reached only when the new status is false: the count drops by one and
                        // the request carries 2.
                        viewModel.view.onLikeChanged();
                        viewModel.content.setLikeCount(viewModel.content.getLikeCount() - 1);
                        new BookLikeFactory(viewModel.context, viewModel.content.getContentID(), 2).makeRequest()
                                .enqueue(new NoopContentCallback(viewModel));
                        return;
                    }
                    // A user who is not logged in sees only the login alert; the like status and
                    // count stay unchanged.
                    viewModel.view.showLoginAlert();
                }
                break;
            }
            case 2: {
                // With a null view model the comment click is ignored.
                ContentLoader viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.view.onCommentClick();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered in this class, so there is no field change to handle
        // and false is returned.
        return false;
    }
}
