package ir.zenvanex.zenvanex;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ir.zenvanex.zenvanex.mvvm.view.activity.SingleVideoActivity;
import ir.zenvanex.zenvanex.util.ContextStore;

/** Base of the video screen's tests: opens SingleVideoActivity as a content card does. */
public abstract class VideoScreenTest extends AppTest {
    /** The last screen opened. */
    protected ActivityController<SingleVideoActivity> controller;

    @After
    public void clearStores() {
        // Cleared after each test so a quality list or choice stored by one test is not seen by
        // the next.
        ContextStore.Companion.clearStore("qualityList");
        ContextStore.Companion.clearStore("selectedQuality");
    }

    /** Opens the video screen for a content id and waits for it and its related items. */
    protected SingleVideoActivity open(int id) {
        Intent intent = new Intent(context, SingleVideoActivity.class).putExtra("id", id).putExtra("type", 2);
        controller = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup();
        SingleVideoActivity activity = controller.get();
        // Returns only after the content is set and at least one related item is in the adapter,
        // so tests can read both without waiting again.
        waitFor(() -> activity.binding.mPlayer.content != null && related(activity).getAdapter() != null
                && related(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    protected static View detail(SingleVideoActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.detailWrapper);
        return fragment.getView();
    }

    protected static RecyclerView related(SingleVideoActivity activity) {
        View detail = detail(activity);
        // Null while the detail fragment has no view yet.
        return detail == null ? null : detail.findViewById(R.id.relatedRecycler);
    }

    /** The row of the list that shows this title. */
    protected static View findRow(RecyclerView list, String title) {
        // Only rows laid out as children are searched, so a title scrolled out of view fails the
        // test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The text of the snackbar shown under root, or null. */
    protected static String snackbar(View root) {
        View found = root.findViewById(R.id.snackbar_text);
        if (found instanceof TextView) {
            return ((TextView) found).getText().toString();
        }
        return null;
    }
}
