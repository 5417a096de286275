/*
 * Drives the navigation drawer. refresh builds the main menu from a logged-in or logged-out menu
 * resource, starts the category request, and fills the profile menu, handing each to
 * NavigationView. For logged-in users it also fetches the package list that onUnsubscribeRequested
 * needs. Unsubscribing either shows an instruction dialog for MCI users or sends a request whose
 * callback logs the user out. Requests here are enqueued without progress handlers, and their
 * callbacks write back into this object's fields.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.Package;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.CategoryFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.GetPackagesFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.UnsubscribePackageFactory;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import java.util.ArrayList;

public final class NavigationViewModel extends BaseObservable {


  public Context context;
  NavigationView navigationView;
  public User user;
  /**
   * Filled asynchronously by NavigationPackageListCallback and empty until that reply arrives.
   */
  ArrayList<Package> packages = new ArrayList<>();


  public NavigationViewModel(Context context, NavigationView navigationView) {
    this.context = context;
    this.navigationView = navigationView;
    user = User.getInstance(context);
  }

  public final void refresh() {

    buildNavigationMenu();
    loadCategories();
    loadProfileMenu();
  }

  private void buildNavigationMenu() {

    // The PopupMenu has no anchor and is never shown; it is only used to inflate a menu resource
    // into menu items.
    PopupMenu popupMenu = new PopupMenu(context, null);

    if (User.getInstance(context).isLoggedIn()) {
      popupMenu.getMenuInflater().inflate(R.menu.navigation_menu_logged, popupMenu.getMenu());
    }
    else {
      popupMenu.getMenuInflater().inflate(R.menu.navigation_menu, popupMenu.getMenu());
    }

    Menu mainMenu = popupMenu.getMenu();
    ArrayList<ir.zenvanex.zenvanex.mvvm.model.Menu> mainMenuList = new ArrayList<>();

    for (int i = 0; i < mainMenu.size(); i++) {
      // Each inflated item is wrapped in the app's own Menu model before it is passed to the view.
      ir.zenvanex.zenvanex.mvvm.model.Menu menu = new ir.zenvanex.zenvanex.mvvm.model.Menu(mainMenu.getItem(i));
      mainMenuList.add(menu);
    }

    navigationView.showMainMenu(mainMenuList);

    if (User.getInstance(context).isLoggedIn()) {

      GetPackagesFactory factory = new GetPackagesFactory(context);
      // The package request is made only when logged in, and its reply refills packages.
      factory.makeRequest().enqueue(new NavigationPackageListCallback(this));
    }
  }

  private void loadCategories() {

    CategoryFactory factory =
        new CategoryFactory(context);
    factory.makeRequest().enqueue(new CategoryListCallback(this));
  }

  private void loadProfileMenu() {

    ArrayList<MenuItem> profileMenu = new ArrayList<>();
    PopupMenu popupMenu = new PopupMenu(context, null);
    popupMenu.inflate(R.menu.profile_settings);
    Menu menu = popupMenu.getMenu();
    for (int i = 0; i < menu.size(); i++) {
      profileMenu.add(menu.getItem(i));
    }
    navigationView.showProfileMenu(profileMenu);
  }

  public final void refreshUser() {
    user = User.getInstance(context);
    // notifyChange refreshes every bound property, because the whole user object has been
    // replaced.
    notifyChange();
  }

  public final void onUnsubscribeRequested() {

    // Only the first package is checked. If no packages have been loaded yet, the not-available
    // message is shown instead of the dialog.
    if (packages.size() > 0 && packages.get(0).available) {
      AppUtils.createDialogBuilder(context)
          .content("آیا از لغو اشتراک مطمئن هستید؟")
          .onPositive(this::onUnsubscribeConfirmed)
          .positiveText("باشه")
          .show();
    } else {
      navigationView.showMessage(context.getString(R.string.nothig_available));
    }
  }

  private void onUnsubscribeConfirmed(MaterialDialog dialog,
      DialogAction which) {


    // isMCI is stored by LoginCallback at login. For these users only an instruction dialog is
    // shown, and no request is sent.
    if (PrefsHelper.getBoolean(context, "isMCI", false)) {
      AppUtils.createDialogBuilder(context)
          .content("برای لغو اشتراک کلمه خاموش را به ۳۰۹۲۱۲ ارسال کنید.")
          .positiveText("باشه")
          .show();
    } else {

      UnsubscribePackageFactory factory =
          new UnsubscribePackageFactory(context, packages.get(0).getId());
      factory.makeRequest().enqueue(new NavigationUnsubscribeCallback(this));
    }
  }
}
