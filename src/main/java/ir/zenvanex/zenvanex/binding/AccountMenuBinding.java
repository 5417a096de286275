/*
 * Binds the account header to a NavigationViewModel: it loads the user's avatar into the
 * thumbnail, shows a title that depends on login state, and sends container clicks to the login or
 * settings screen. Setting the view model registers it as an observed object, so its property
 * changes set bits in mDirtyFlags through onFieldChange. executeBindings later reads and clears
 * those bits and updates only the views whose bits are set. Clicks come back through onItemClick,
 * which uses the view model that is current at click time.
 */
package ir.zenvanex.zenvanex.binding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.listeners.ClickCallback;
import ir.zenvanex.zenvanex.listeners.ItemClickListener;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SettingsActivity;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.NavigationViewModel;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UserProfileViewModel;

public final class AccountMenuBinding extends AccountHeaderBaseBinding implements ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.menu, 4);
    }

    @Nullable
    private final View.OnClickListener containerClickListener;
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * Dirty bits: 1 means the view model was replaced or changed as a whole, 2 means property 11
     * changed, 4 means property 17 changed, and 8 means a full invalidation. The value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public AccountMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 5 slots: slot 0 is the root, slots 1 to 3 come from the layout's
        // binding tags, and slot 4 is the menu list found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[4], (RelativeLayout) bindings[1], (MyTextView) bindings[3]);
        this.thumbnailImage.setTag(null);
        this.mRootView = ((RelativeLayout) bindings[0]);
        this.mRootView.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener is built with this binding as its callback and id 1, so container clicks
        // end in onItemClick.
        this.containerClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, yet it passes the avatar mask 11, the title mask 13 and the
            // listener check, so one pass refreshes everything.
            this.mDirtyFlags = 8L;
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
            setViewModel((NavigationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable NavigationViewModel viewModel) {
        // Registering at local id 0 replaces any earlier registration at that id, which keeps
        // onFieldChange tied to the current view model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = true;
        switch (localFieldId) {
            case 0:
                // Only local id 0, the view model, is observed, so every other local id reports no
                // change.
                return handleFieldChange(fieldId);
            default:
                retVal = false;
                break;
        }
        return retVal;
    }

    // maps a changed property of the view model to its dirty flag bit
    private boolean handleFieldChange(int fieldId) {
        // Property 0 stands for all properties and sets bit 1, which both the avatar and title
        // masks cover. Ids other than 0, 11 and 17 return false and leave the flags alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;

            case 11:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;

            case 17:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String userImageValue = null;
        String userTitleValue = null;
        NavigationViewModel viewModel;
        boolean viewModelCondition = false;


        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.mViewModel;

        if ((15L & dirtyFlags) != 0L) {

            // Mask 11 is bits 1, 2 and 8. For example, if only property 17 changed, dirtyFlags is
            // 4: 4 & 11 is 0, so the avatar is not reloaded, while 4 & 13 is 4, so the title is
            // recomputed.
            if (((dirtyFlags & 11L) != 0L) &&
                    (viewModel != null)) {
                userImageValue = viewModel.user.getImage();
            }


            if (((dirtyFlags & 13L) != 0L) &&
                    (viewModel != null)) {

                viewModelCondition = (viewModel.user.isLoggedIn());

                // a logged-in user is shown by name, or by phone number when no name is set
                if (viewModelCondition) {
                    userTitleValue = viewModel.user.getName() != null && !TextUtils.isEmpty(viewModel.user.getName())
                            ? viewModel.user.getName() : viewModel.user.getPhoneNo();
                } else {
                    userTitleValue = viewModel.context.getString(R.string.login_to);
                }
            }
        }

        // With a null view model both values stay null, so the avatar is loaded with null and the
        // title is set to null.
        if ((11L & dirtyFlags) != 0L) {
            UserProfileViewModel.loadAvatar(this.thumbnailImage, userImageValue);
        }

        if ((8L & dirtyFlags) != 0L) {
            // The listener is attached only on a full invalidation; it is final, so later passes
            // need not attach it again.
            this.containerLayout.setOnClickListener(this.containerClickListener);
        }

        if ((13L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.titleText, userTitleValue);
    }

    @Override
    public final void onItemClick(int position) {
        NavigationViewModel viewModel = this.mViewModel;
        // The position argument is ignored, and a click does nothing while no view model is set.
        if (viewModel != null)
            if (!viewModel.user.isLoggedIn()) {
                Intent intent = new Intent(viewModel.context, NewLoginActivity.class);
                viewModel.context.startActivity(intent);
                ((Activity) viewModel.context).finish();
            } else {
                Intent intent = new Intent(viewModel.context, SettingsActivity.class);
                viewModel.context.startActivity(intent);
            }
    }
}
