/*
 * Builds the navigation drawer. A NavigationViewModel loads the main menu and its sub-menus and
 * returns them through showMainMenu, showCategoryMenu and showProfileMenu. These keep the rows in
 * the menus list, which an expandable MenuAdapter draws. The fragment also observes the shared
 * User object; on reset it empties the menu and asks the view model to reload the user and the
 * menus. Taps on rows without sub-items are handled in onMenuItemChanged and taps on sub-items in
 * onMenuItemClicked. Each one opens an activity or a dialog, or hands the action to the view
 * model.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.AccountHeaderBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BindingFragment;
import ir.zenvanex.zenvanex.mvvm.model.Menu;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.view.activity.AboutActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.CategoryActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.ContactUsActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.FavoriteActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.PurchasedListActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SettingsActivity;
import ir.zenvanex.zenvanex.mvvm.view.adapter.MenuAdapter;
import ir.zenvanex.zenvanex.mvvm.view.adapter.MenuItemListener;
import ir.zenvanex.zenvanex.mvvm.view.dialogs.DownloadsDialogFragment;
import ir.zenvanex.zenvanex.mvvm.viewmodel.NavigationView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.NavigationViewModel;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.PrefsHelper;
import ir.zenvanex.zenvanex.util.observer.Observer;

import java.util.ArrayList;

public class NavigationFragment extends BindingFragment<AccountHeaderBaseBinding>
        implements View.OnClickListener, NavigationView, MenuItemListener, Observer {
    private ArrayList<MenuItem> menuItems = new ArrayList<>();
    private NavigationViewModel presenter;
    /**
     * Top-level drawer rows. showMainMenu replaces this list, and the sub-menu callbacks search it
     * by item id.
     */
    private ArrayList<Menu> menus = new ArrayList<>();

    /**
     * Null until the first showMainMenu, which creates a new adapter on every call. reset relies
     * on it, so it expects a main menu to have been shown first.
     */
    private MenuAdapter adapter;
    /**
     * Obtained in onCreateView. This fragment is registered as its observer in onCreateView and
     * onResume, and unregistered in onPause.
     */
    private User user;

    @Override
    public void onResume() {
        super.onResume();
        // In the usual order the view, and so user, already exist here, and this registers the
        // fragment again after onPause removed it.
        if (user != null) user.registerObserver(this);

        // The presenter is created in onCreateView. Once it exists, each return to the foreground
        // reloads the user and the menus.
        if (presenter != null) {
            presenter.refreshUser();
            presenter.refresh();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new StringBuilder("onCreateView() called with: inflater = [").append(inflater).append("], container = [")
                .append(container).append("], savedInstanceState = [").append(savedInstanceState).append("]");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, container, false);
        presenter = new NavigationViewModel(getContext(), this);
        binding.setViewModel(presenter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        user = User.getInstance(getContext());
        user.registerObserver(this);

        return binding.getRoot();
    }



    @Override
    public final void reset() {
        // Emptying the list and notifying the adapter first leaves the drawer blank until the view
        // model sends new menus.
        menus.clear();
        adapter.notifyDataSetChanged();
        presenter.refreshUser();
        presenter.refresh();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void showCategoryMenu(ArrayList<MenuItem> categories) {
        new StringBuilder("onCategoryList() called with: categories = [").append(categories).append("]");
        // Only the first row with the category id gets the sub-items. If no such row exists,
        // nothing changes and the adapter is not notified.
        for (int i = 0; i < menus.size(); i++) {
            Menu menu = menus.get(i);
            if (menu.getItemId() == R.id.category) {
                menu.setSubItems(categories);
                adapter.notifyParentItemChanged(i);
                adapter.notifyChildItemInserted(i, menuItems.size());
                break;
            }
        }
    }

    @Override
    public final void showProfileMenu(ArrayList<MenuItem> items) {
        new StringBuilder("onProfileSettings() called with: items = [").append(items).append("]");
        for (int i = 0; i < menus.size(); i++) {
            Menu menu = menus.get(i);
            // The profile row's sub-items are set without any adapter notification. If no profile
            // row exists, nothing changes.
            if (menu.getItemId() == R.id.profile) {
                menu.setSubItems(items);
                break;
            }
        }
    }

    @Override
    public final void showMainMenu(ArrayList<Menu> items) {
        new StringBuilder("onMenuListener() called with: items = [").append(items).append("]");
        // Returns when the fragment has no activity, so a reply that arrives after detaching
        // builds no adapter.
        if (getActivity() == null) return;
        // The old adapter is told its list is empty before the new one replaces it on the
        // RecyclerView.
        if (adapter != null) {
            menus.clear();
            adapter.notifyDataSetChanged();
        }
        // A new list object is made, so the new adapter never shares the list the old adapter was
        // given.
        menus = new ArrayList<>();
        menus.addAll(items);
        // This fragment is passed as the adapter's MenuItemListener.
        adapter = new MenuAdapter(binding.getRoot().getContext(), menus, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void showMessage(String message) {
        // getView must be non-null, so a message can only be shown while the fragment's view
        // exists.
        Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);
        // The snackbar's own text view, looked up by the support library's id, is given the app
        // typeface.
        TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarTextView.setTypeface(AppUtils.getTypeface(getContext()));
        snackbar.show();
    }

    @Override
    public final void onMenuItemChanged(com.bignerdranch.expandablerecyclerview.Model.ParentListItem item, boolean isParent) {
        // Only Menu rows without sub-items are handled here; a row with sub-items just opens or
        // closes, and other item types are ignored.
        if (item instanceof Menu) {
            if (!isParent) {
                switch (((Menu) item).getItemId()) {
                    // Same action as the cancelPackage sub-item in onMenuItemClicked.
                    case R.id.cancelPackage:
                        presenter.onUnsubscribeRequested();
                        break;
                    case R.id.home: {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // CLEAR_TOP closes the activities above an existing MainActivity in the
                        // task instead of stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    case R.id.about:
                        startActivity(new Intent(getContext(), AboutActivity.class));
                        break;
                    case R.id.contact:
                        startActivity(new Intent(getContext(), ContactUsActivity.class));
                        break;
                    case R.id.logout: {
                        // The logout and exit dialogs wire an action only to the positive button:
                        // LogoutClickListener here, ExitClickListener below.
                        new MaterialDialog.Builder(getContext())
                                .title("آیا میخواهید از حساب کاربری خود خارج شوید؟")
                                .positiveText("بله")
                                .negativeText("خیر")
                                .onPositive(new LogoutClickListener(this))
                                .typeface(AppUtils.getTypeface(getContext()), AppUtils.getTypeface(getContext()))
                                .show();
                        break;
                    }
                    case R.id.exit: {
                        new MaterialDialog.Builder(getContext())
                                .title("آیا میخواهید از برنامه خارج شوید؟")
                                .positiveText("بله")
                                .negativeText("خیر")
                                .onPositive(new ExitClickListener(this))
                                .typeface(AppUtils.getTypeface(getContext()), AppUtils.getTypeface(getContext()))
                                .show();
                        break;
                    }
                    case R.id.purchasePackage:
                        String text;
                        // The isMCI preference, false when unset, chooses between two string
                        // resources for the dialog text. Confirming the dialog runs
                        // CancelClickListener.
                        if (PrefsHelper.getBoolean(getContext(), "isMCI", Boolean.FALSE))
                            text = getString(R.string.sibaval_unsub_text);
                        else
                            text = getString(R.string.sibtell_unsub_text);
                        AppUtils.createDialogBuilder(getContext())
                                .content(text)
                                .positiveText("تایید")
                                .onPositive(new CancelClickListener(this))
                                .show();
                        break;
                }
            }
        }
    }

    @Override
    public final void onMenuItemClicked(Object object) {
        // The cast expects every clicked sub-item to be a MenuItem; any other object throws
        // ClassCastException.
        MenuItem item = (MenuItem) object;
        // Sub-items in group 1 are treated as categories: the item id goes to CategoryActivity as
        // the categoryId extra. Every other sub-item is matched by id below.
        if (item.getGroupId() == 1) {
            Intent intent = new Intent(getContext(), CategoryActivity.class);
            intent.putExtra("categoryId", item.getItemId());
            startActivity(intent);
        } else {
            switch (item.getItemId()) {
                case R.id.cancelPackage:
                    presenter.onUnsubscribeRequested();
                    break;
                case R.id.myVideos:
                    startActivity(new Intent(getContext(), PurchasedListActivity.class));
                    break;
                case R.id.settings:
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    break;
                // Downloads open as a dialog shown on this fragment's manager with the tag
                // downloads, not as an activity.
                case R.id.downloads:
                    (new DownloadsDialogFragment()).show(getFragmentManager(), "downloads");
                    break;
                case R.id.favorites:
                    startActivity(new Intent(getContext(), FavoriteActivity.class));
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration happens again in onResume, so the fragment observes the user only while it
        // is resumed.
        user.unregisterObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
