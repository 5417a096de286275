package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.nt.googleplaysearch.views.SearchView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.MainBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.MobileAppInfoFactory;
import ir.zenvanex.zenvanex.mvvm.view.adapter.HomePagerAdapter;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UpdateCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UpdateDownloader;
import ir.zenvanex.zenvanex.util.AppUtils;

/**
 * Home screen: the content tabs under a toolbar whose button opens the right-side drawer, a search
 * bar that opens the search screen, and the app update check.
 */
public final class MainActivity extends BaseActivity<MainBaseBinding> {
    /**
     * Title view of the tab that was selected or unselected last.
     */
    TextView tabTitleView;
    private UpdateDownloader updateDownloader;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_main);

        binding.toolbar.setTitle(getString(R.string.app_name));
        binding.toolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        binding.toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));

        HomePagerAdapter adapter = new HomePagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Each tab gets a text1 title view, which TabSelectionListener recolours.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView titleView = new TextView(this);
            // The text1 id lets the selected tab's title be found again with findViewById, here
            // and in TabSelectionListener.
            titleView.setId(android.R.id.text1);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTypeface(AppUtils.getTypeface(this));
            titleView.setText(adapter.getPageTitle(i));
            titleView.setTextColor(ContextCompat.getColor(this, R.color.grey_400));
            // getTabAt is non-null here, since i stays below the tab count.
            binding.tabLayout.getTabAt(i).setCustomView(titleView);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        // The home tab is the last page; the screen opens on it.
        binding.viewPager.setCurrentItem(adapter.getCount() - 1, false);
        // The opening tab's title is coloured by hand, so it reads as selected from the start.
        tabTitleView = binding.tabLayout.getTabAt(adapter.getCount() - 1).getCustomView().findViewById(android.R.id.text1);
        tabTitleView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                startActivity(new Intent(MainActivity.this, SearchActivity.class).putExtra("query", query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Checked once, at creation. The dialog only offers the settings screen; the rest of setup
        // goes on either way.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.createDialogBuilder(this)
                    .content("اتصال اینترنت خود را بررسی کنید!")
                    .positiveText("تنظیمات")
                    .onPositive(new WifiSettingsClickListener(this))
                    .negativeText(R.string.cancel)
                    .show();
        }

        // A newer stable version offers to download and install it.
        updateDownloader = new UpdateDownloader(this);
        new MobileAppInfoFactory(this).makeRequest().enqueue(new UpdateCallback(updateDownloader));
    }

    /**
     * Request 50 is the storage permission UpdateCallback asks for before downloading the update.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was interrupted, so the length check comes before
        // reading index 0.
        if (requestCode == 50 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateDownloader.startDownload();
        }
    }

    @Override
    protected final void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        try {
            // Registered only once an update download has started.
            unregisterReceiver(updateDownloader.receiver);
        } catch (IllegalArgumentException e) {
            // Not registered.
        }
        // super is called last, after the receiver is released.
        super.onDestroy();
    }
}
