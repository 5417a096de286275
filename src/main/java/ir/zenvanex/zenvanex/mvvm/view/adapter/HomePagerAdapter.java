/*
 * Supplies the home screen's tab pages to a ViewPager. The constructor fills two parallel lists,
 * one of fragments and one of titles, in matching order. getItem and getPageTitle then read them
 * by the same index. A stored preference decides whether the news tab is included, so the page
 * count is either three or four.
 */
package ir.zenvanex.zenvanex.mvvm.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ir.zenvanex.zenvanex.mvvm.view.fragment.CategoryFragment;
import ir.zenvanex.zenvanex.mvvm.view.fragment.HomeFragment;
import ir.zenvanex.zenvanex.mvvm.view.fragment.NewVideoFragment;
import ir.zenvanex.zenvanex.mvvm.view.fragment.NewsListFragment;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public final class HomePagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    /**
     * Index i here pairs with index i in titles. Both are filled only in the constructor.
     */
    private List<Fragment> fragments;

    private List<String> titles;

    public HomePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The preference defaults to true, so the news tab appears unless the flag has been stored
        // as false.
        final boolean isMCI = PrefsHelper.getBoolean(context, "isMCI", Boolean.TRUE);

        // With the flag set, the news page sits at position 0 and the others shift right. For
        // example, the category page is at 1 and the home page at 3. Without it, they are at 0 and
        // 2.
        if (isMCI) {
            fragments.add(NewsListFragment.newInstance(new int[0]));
            titles.add(
                    NewsListFragment.getTitle(context)
            );
        }
        fragments.add(CategoryFragment.newInstance());
        titles.add(CategoryFragment.getTitle(context));

        fragments.add(NewVideoFragment.newInstance());
        titles.add(NewVideoFragment.getTitle(context));

        fragments.add(HomeFragment.newInstance());
        titles.add(HomeFragment.getTitle(context));

    }

    @Override
    public final Fragment getItem(int position) {
        // Positions greater than the list size fall back to the last fragment.
        if (position > fragments.size()) {
            return fragments.get(fragments.size() - 1);
        }

        return fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Applies the same fallback as getItem, so a page and its title stay matched.
        if (position > titles.size()) {
            return titles.get(titles.size() - 1);
        }

        return titles.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
