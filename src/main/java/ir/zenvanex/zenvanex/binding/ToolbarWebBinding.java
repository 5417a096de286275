/*
 * Concrete binding for a layout with a toolbar, a swipe-to-refresh wrapper, a thumbnail and a
 * WebView under a LinearLayout root. It maps these views into the WebViewBinding base and accepts
 * an AboutPresenter under variable id 22. Binding writes nothing to the views, so the presenter is
 * only held in the inherited mViewModel field for other code to read.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.viewmodel.AboutPresenter;

public final class ToolbarWebBinding extends WebViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.str, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * The constructor's invalidateAll replaces -1 with bit 2.
     */
    private long mDirtyFlags = -1L;

    public ToolbarWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the LinearLayout root and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id str sits in slot 2 and is cast to SwipeRefreshLayout, so the layout
        // must put that id on a SwipeRefreshLayout.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[2], (ImageView) bindings[3], (MyToolbar) bindings[1], (WebView) bindings[4]);
        this.mRootView = ((LinearLayout) bindings[0]);
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            // The presenter is stored without setting a dirty bit, notifying or requesting a
            // rebind. An argument of another type under id 22 throws ClassCastException, and any
            // other id returns false.
            this.mViewModel = ((AboutPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, since no view depends on the presenter.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
