/*
 * Recolors tab titles in MainActivity's TabLayout. The selected tab's title turns the primary
 * color and the tab losing selection turns grey, while reselecting a tab changes nothing.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import ir.zenvanex.zenvanex.R;

final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final MainActivity activity;

    TabSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Each tab needs a custom view holding an android.R.id.text1 view. The found view is also
        // stored in the activity's tabTitleView field, so that field points at whichever tab was
        // handled last.
        activity.tabTitleView = tab.getCustomView().findViewById(android.R.id.text1);
        activity.tabTitleView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimary));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        activity.tabTitleView = tab.getCustomView().findViewById(android.R.id.text1);
        activity.tabTitleView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.grey_400));
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
