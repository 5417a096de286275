/*
 * Implemented by the navigation screen so the view model and its callbacks can push menus and
 * messages to it.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.view.MenuItem;

import ir.zenvanex.zenvanex.mvvm.model.Menu;

import java.util.ArrayList;

public interface NavigationView {

  void showMessage(String message);

  void showCategoryMenu(ArrayList<MenuItem> menuItems);

  void showProfileMenu(ArrayList<MenuItem> menuItems);

  void showMainMenu(ArrayList<Menu> menus);
}
