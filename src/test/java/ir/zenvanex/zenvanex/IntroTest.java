/*
 * Checks the intro pager on IntroActivity alone: back from slide 0 wraps to the last slide, next
 * moves one slide at a time with the dots following, and next on the last slide finishes the
 * activity. Each click is followed by idling the main looper, so queued main-thread work has run
 * before the asserts.
 */
package ir.zenvanex.zenvanex;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ir.zenvanex.zenvanex.mvvm.view.activity.IntroActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The intro slides on their own: next through them, and the last next closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest extends AppTest {

    @Test
    public void slidesRunToTheEndAndClose() {
        IntroActivity intro = launch(IntroActivity.class, null);
        // The main frame stays hidden while the slides are shown.
        assertEquals(View.GONE, intro.binding.mainFrame.getVisibility());
        assertTrue(texts(intro).contains("تناسب اندام"));
        // The slide count is read from the adapter, so the checks hold for any number of slides.
        int count = intro.binding.viewPager.getAdapter().getCount();

        // back from the first slide wraps to the last
        intro.binding.slideBackButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(count - 1, intro.binding.viewPager.getCurrentItem());
        intro.binding.slideBackButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(count - 2, intro.binding.viewPager.getCurrentItem());

        // Going back to slide 0 makes the loop's expected page equal its counter: after k clicks
        // on next, both pager and dots are on page k.
        intro.binding.viewPager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        for (int page = 1; page < count; page++) {
            intro.binding.slideNextButton.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, intro.binding.viewPager.getCurrentItem());
            assertEquals(page, intro.binding.dots.selectedPosition);
            assertFalse(intro.isFinishing());
        }
        // Next on the last slide, count - 1, finishes the screen instead of wrapping to slide 0.
        intro.binding.slideNextButton.performClick();
        assertTrue(intro.isFinishing());
    }
}
