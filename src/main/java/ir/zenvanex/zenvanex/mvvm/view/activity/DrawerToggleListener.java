/*
 * Click handler that toggles MainActivity's drawer on the right edge. It reads the open state on
 * each click, so repeated taps alternate between opening and closing.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.view.Gravity;
import android.view.View;

final class DrawerToggleListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            activity.binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            activity.binding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
}
