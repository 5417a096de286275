/*
 * Tests MainActivity's tabs and the screens they open against the test server's content. With
 * isMCI set, four tabs sit at news 0, categories 1, new videos 2 and home 3, and the pager opens
 * on home; when isMCI is false, news is dropped and every index shifts down by one. Each test
 * launches the screen, waits for server data with waitFor or waitShows, idles the looper after
 * scrolls and clicks, and checks what is drawn along with the requests and Intents that went out.
 * The private helpers share the main field, set by whichever test launched the screen.
 */
package ir.zenvanex.zenvanex;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.activity.CategoryActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.ContentListByTagActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleNewsActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleVideoActivity;
import ir.zenvanex.zenvanex.mvvm.view.adapter.ContentSectionAdapter;
import ir.zenvanex.zenvanex.mvvm.view.customviews.ControllableAppBarLayout;
import ir.zenvanex.zenvanex.mvvm.view.customviews.SheetState;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.BookListViewHolder;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its tabs, home sections, categories, new videos, news and the no-network dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ScreenTest {

    private MainActivity main;

    /**
     * The selected tab is marked only by its custom title's text colour: colorPrimary when
     * selected, grey_400 otherwise.
     */
    private int titleColor(int position) {
        return ((TextView) main.binding.tabLayout.getTabAt(position).getCustomView()).getCurrentTextColor();
    }

    @Test
    public void tabsOpenOnHomeColourTheSelectedOneAndTheToolbarOpensTheDrawer() {
        main = launch(MainActivity.class, null);
        TabLayout tabs = main.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(Arrays.asList("اخبار", "دسته‌بندی", "ویدیوهای جدید", "خانه").get(i),
                    ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        int primary = ContextCompat.getColor(main, R.color.colorPrimary);
        int grey = ContextCompat.getColor(main, R.color.grey_400);
        // The pager opens on index 3, the home tab.
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        assertEquals(primary, titleColor(3));
        assertEquals(grey, titleColor(1));

        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(primary, titleColor(1));
        assertEquals(grey, titleColor(3));

        assertTrue(texts(main.binding.toolbar).contains("زنوانکس"));
        // Two navigation clicks on the toolbar open the drawer at the right edge and then close
        // it.
        clickNavigation();
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        clickNavigation();
        assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.RIGHT));
    }

    /**
     * Clicks the toolbar's navigation button, then runs twenty rounds of idling and computeScroll
     * so the drawer's open or closed state has settled before it is checked.
     */
    private void clickNavigation() {
        clickNavigation(main.binding.toolbar);
        // Each frame lets the drawer's slide move on, as drawing does.
        for (int i = 0; i < 20; i++) {
            idle();
            main.binding.drawerLayout.computeScroll();
        }
    }

    @Test
    public void newsTabIsShownOnlyToMciUsers() {
        // With isMCI false there are three tabs, categories comes first, and home sits at index 2.
        PrefsHelper.putBoolean(context, "isMCI", false);
        main = launch(MainActivity.class, null);
        assertEquals(3, main.binding.tabLayout.getTabCount());
        assertEquals("دسته‌بندی", ((TextView) main.binding.tabLayout.getTabAt(0).getCustomView()).getText().toString());
        assertEquals(2, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void homeShowsTheFirstPageSections() {
        main = launch(MainActivity.class, null);
        // Home's sections list has 8 rows: a title row and a list row for each of four sections.
        waitShows(() -> tab(main, 3), "پربازدیدها");
        List<String> shown = texts(tab(main, 3));
        assertTrue(shown.toString(), shown.contains("بیشتر"));
        assertTrue(shown.toString(), shown.contains("تمرین صبحگاهی"));
        RecyclerView sections = recycler(tab(main, 3));
        assertEquals(8, sections.getAdapter().getItemCount());
        // Position 3 is the list row of section 1 (3 / 2); that section's title row is position 2.
        sections.scrollToPosition(3);
        idle();
        assertTrue(texts(tab(main, 3)).toString(), texts(tab(main, 3)).contains("خبر روز"));
        assertTrue(texts(tab(main, 3)).toString(), texts(tab(main, 3)).contains("خبر ویژه"));

        // more sections than fit: scrolled down and back, each row keeps showing its own section's items
        sections.scrollToPosition(0);
        idle();
        // Scrolls 300 pixels at a time, at most 100 steps, down to the end and back up, checking
        // after each step that recycled rows were bound to their own section.
        for (int i = 0; i < 100 && sections.canScrollVertically(1); i++) {
            sections.scrollBy(0, 300);
            idle();
            assertRowsShowTheirSections(sections);
        }
        for (int i = 0; i < 100 && sections.canScrollVertically(-1); i++) {
            sections.scrollBy(0, -300);
            idle();
            assertRowsShowTheirSections(sections);
        }
    }

    @Test
    public void homeAppBarTellsItsListenerWhenItCollapsesAndExpands() {
        main = launch(MainActivity.class, null);
        // The listener must get exactly COLLAPSED and then EXPANDED, one event for each unanimated
        // change.
        ControllableAppBarLayout bar = tab(main, 3).findViewById(R.id.fragment_appBar);
        List<SheetState> states = new ArrayList<>();
        bar.setOnStateChangeListener(states::add);
        bar.setExpanded(false, false);
        idle();
        bar.setExpanded(true, false);
        idle();
        assertEquals(Arrays.asList(SheetState.COLLAPSED, SheetState.EXPANDED), states);
    }

    /** Every list row on screen (a title row, then its list, per section) shows its section's items, full width. */
    private static void assertRowsShowTheirSections(RecyclerView sections) {
        ContentSectionAdapter adapter = (ContentSectionAdapter) sections.getAdapter();
        for (int i = 0; i < sections.getChildCount(); i++) {
            RecyclerView.ViewHolder row = sections.getChildViewHolder(sections.getChildAt(i));
            // Odd adapter positions are list rows and position / 2 is their section, so position 5
            // shows topCharts[2]; even positions are title rows and are skipped.
            if (row.getAdapterPosition() % 2 == 1) {
                List<Content> items = adapter.topCharts.get(row.getAdapterPosition() / 2).getContents();
                RecyclerView list = recycler(row.itemView);
                assertEquals(items.size(), list.getAdapter().getItemCount());
                View first = list.findViewHolderForAdapterPosition(0).itemView;
                // Only the first item is compared, by its title text, with the section's first
                // content.
                assertEquals(items.get(0).getTitle(), text(first));
                if (row instanceof BookListViewHolder) {
                    // a video card fills the width of its vertical list
                    assertEquals(list.getWidth(), first.getWidth());
                }
            }
        }
    }

    @Test
    public void sectionTitleOpensItsPagedListAndBack() {
        main = launch(MainActivity.class, null);
        RecyclerView sections = recycler(tab(main, 3));
        waitFor(() -> sections.getAdapter().getItemCount() == 8);
        sections.scrollToPosition(2);
        idle();
        TextView title = findText(tab(main, 3), "خبر روز");
        ((View) title.getParent()).findViewById(R.id.sectionTitle).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentListByTagActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("categories", 0));

        ContentListByTagActivity list = launch(ContentListByTagActivity.class, intent);
        View root = list.binding.getRoot();
        assertTrue(texts(root).contains("خبر روز"));
        // The list asks GetContentByTag for tag "3" at page 0 and shows 8 rows; a scroll to the
        // end loads more, up to 12.
        waitFor(() -> rows(root) == 8);
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GetContentByTag ")
                && r.contains("\"RequestSearch\":\"3\"") && r.contains("\"PageIndex\":0")));
        scrollToEnd(recycler(root));
        waitFor(() -> rows(root) == 12);
        // A second scroll to the end brings the last row into view so its title can be found.
        scrollToEnd(recycler(root));
        assertTrue(texts(root).toString(), findText(root, "برگزاری مسابقات دو") != null);

        clickNavigation(list.binding.toolbar);
        assertTrue(list.isFinishing());
    }

    @Test
    public void homeItemsOpenTheirDetailScreenByType() {
        main = launch(MainActivity.class, null);
        clickText(tab(main, 3), "تمرین صبحگاهی");
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleVideoActivity.class.getName(), video.getComponent().getClassName());
        // A video item opens SingleVideoActivity with id 101 and type 2, and that screen must stay
        // open with these extras.
        assertEquals(101, video.getIntExtra("id", 0));
        assertEquals(2, video.getIntExtra("type", 0));
        assertFalse(launch(SingleVideoActivity.class, video).isFinishing());

        RecyclerView sections = recycler(tab(main, 3));
        sections.scrollToPosition(3);
        idle();
        clickText(tab(main, 3), "خبر ویژه");
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleNewsActivity.class.getName(), news.getComponent().getClassName());
        // A news item passes the whole Content as a parcelable instead of an id.
        assertEquals(212, ((Content) news.getParcelableExtra("news")).getContentID());
    }

    @Test
    public void categoriesTabShowsTheGridRefreshesAndOpensACategory() throws Exception {
        main = openTab(1);
        waitFor(() -> texts(tab(main, 1)).containsAll(Arrays.asList("ورزش", "آموزش", "سلامت", "سرگرمی")));
        // The count taken before the pull, so the pull must add exactly one GetCategoryList
        // request and still leave 4 rows.
        long loads = requests("GetCategoryList");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) tab(main, 1);
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(loads + 1, requests("GetCategoryList"));
        assertEquals(4, rows(tab(main, 1)));

        clickText(tab(main, 1), "آموزش");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
        // The chosen category's id, 2, becomes requestId 2 in CategoryActivity's GetContentList
        // request.
        assertEquals(2, intent.getIntExtra("categoryId", 0));

        CategoryActivity category = launch(CategoryActivity.class, intent);
        View root = category.binding.getRoot();
        assertTrue(texts(root).contains("آموزش"));
        waitFor(() -> rows(root) == 4);
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GetContentList ")
                && r.contains("\"requestId\":2")));
        assertTrue(texts(root).toString(), findText(root, "آموزش تنیس") != null);
        clickNavigation(category.binding.toolbar);
        assertTrue(category.isFinishing());
    }

    /** The tab's list: ten rows, one with this title; a scroll to the end pages on to the total; a pull reloads ten. */
    private void pagesOnScrollAndRefreshes(int position, String title, int total, int requestType) throws Exception {
        main = openTab(position);
        waitFor(() -> rows(tab(main, position)) == 10);
        // The count is checked again after idling, so it must still be ten once pending work has
        // run.
        idle();
        assertEquals(10, rows(tab(main, position)));
        assertTrue(texts(tab(main, position)).toString(), findText(tab(main, position), title) != null);
        scrollToEnd(recycler(tab(main, position)));
        waitFor(() -> rows(tab(main, position)) == total);
        // The second page is PageIndex 1 with the tab's requestType: 2 for new videos, 1 for news.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GetContentList ")
                && r.contains("\"requestType\":" + requestType) && r.contains("\"PageIndex\":1")));

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) tab(main, position);
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // After the pull the list is back to its first ten rows, not ten added to the total.
        assertEquals(10, rows(tab(main, position)));
    }

    @Test
    public void newVideosTabPagesOnScrollAndRefreshes() throws Exception {
        // New videos: ten rows, then 14 after one more page.
        pagesOnScrollAndRefreshes(2, "آموزش تنیس", 14, 2);
    }

    @Test
    public void newsTabPagesOnScrollAndRefreshes() throws Exception {
        // News: 12 rows in all; scrolled back to the top, a news item opens SingleNewsActivity.
        pagesOnScrollAndRefreshes(0, "خبر ویژه", 12, 1);
        recycler(tab(main, 0)).scrollToPosition(0);
        idle();
        clickText(tab(main, 0), "خبر ویژه");
        assertEquals(SingleNewsActivity.class.getName(), opened(main));
    }

    @Test
    public void withoutNetworkTheDialogOpensWifiSettingsAndAReconnectReloadsHome() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        // A disconnected Wi-Fi network makes the screen show the dialog at launch; its positive
        // button opens the Wi-Fi settings.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        main = launch(MainActivity.class, null);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        waitShows(() -> tab(main, 3), "پربازدیدها");
        // GetFirstPage is counted after home has shown, so the connectivity broadcast must cause
        // exactly one more load.
        long loads = requests("GetFirstPage");
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> requests("GetFirstPage") == loads + 1);
    }
}
