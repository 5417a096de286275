/*
 * Abstract base for the main screen layout. It holds final references to the app bar, drawer,
 * search view, tabs, toolbar and pager, which a subclass resolves and passes in. It declares no
 * variables and, through the zero passed to the base constructor, no observed fields.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.nt.googleplaysearch.views.SearchView;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;

public abstract class MainBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * This SearchView is the class from com.nt.googleplaysearch.views, not the platform or support
     * one.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    protected MainBaseBinding(android.databinding.DataBindingComponent bindingComponent, View view, AppBarLayout appBar,
                              DrawerLayout drawerLayout, SearchView searchView, TabLayout tabLayout,
                              MyToolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, view, 0);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
