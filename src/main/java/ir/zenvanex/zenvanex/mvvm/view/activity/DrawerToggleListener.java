package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.view.Gravity;
import android.view.View;

import ir.zenvanex.zenvanex.binding.MainBaseBinding;

final class DrawerToggleListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (((MainBaseBinding) activity.binding).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            ((MainBaseBinding) activity.binding).drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            ((MainBaseBinding) activity.binding).drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
}
