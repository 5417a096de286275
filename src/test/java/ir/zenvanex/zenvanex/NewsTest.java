/*
 * Tests the single-news screen that opens when a card in the main screen's first tab is tapped.
 * openArticle performs that tap and checks that the started intent targets SingleNewsActivity. It
 * then launches the screen with that same intent and waits for one GetContent request and for the
 * web view to receive its page, so each test starts from a loaded article. The tests check the
 * header texts and the HTML body, liking and unliking for a logged-in user, the login prompt for a
 * logged-out one, and the comments dialog. They also check that a failed content load still leaves
 * the card's title on screen.
 */
package ir.zenvanex.zenvanex;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleNewsActivity;
import ir.zenvanex.zenvanex.mvvm.view.fragment.CommentsDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news screen, opened from a news card: the article, likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ScreenTest {

    /** Taps the article's card in the news tab and opens the screen it starts, once loaded. */
    private SingleNewsActivity openArticle(String title) {
        MainActivity main = openTab(0);
        clickText(tab(main, 0), title);
        // The intent the card started is reused unchanged, so anything the card put into it
        // reaches the screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleNewsActivity.class.getName(), intent.getComponent().getClassName());
        SingleNewsActivity news = launch(SingleNewsActivity.class, intent);
        // Both conditions are needed: the count shows the content was asked for once, and the
        // loaded data shows the answer was rendered into the web view.
        waitFor(() -> requests("GetContent") == 1 && shadowOf(news.binding.webView).getLastLoadDataWithBaseURL() != null);
        return news;
    }

    @Test
    public void theArticleShowsItsTitleDateCountsAndBody() {
        SingleNewsActivity news = openArticle("خبر ویژه");
        // The content request must carry the tapped card's id as requestId, here 212.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GetContent ") && r.contains("\"requestId\":\"212\"")));
        assertEquals("خبر ویژه", news.binding.titleText.getText().toString());
        assertEquals("0", news.binding.commentCountText.getText().toString());
        assertEquals("11", news.binding.likeCountText.getText().toString());
        // The rendered date doubles as the failure message, so a mismatch shows what was
        // displayed; only the year has to appear in it.
        assertTrue(news.binding.dateText.getText().toString(), news.binding.dateText.getText().toString().contains("2023"));
        ShadowWebView.LoadDataWithBaseURL page = page(news.binding.webView);
        assertTrue(page.data, page.data.contains("متن کامل خبر خبر ویژه"));
        // The page must reference the bundled font, and the image src must be the server's base
        // URL joined with media/thumb.png.
        assertTrue(page.data, page.data.contains("byekan.ttf"));
        assertTrue(page.data, page.data.contains("src=\"" + server.baseUrl() + "media/thumb.png\""));
    }

    @Test
    public void aServerErrorKeepsTheCardsArticle() {
        MainActivity main = openTab(0);
        clickText(tab(main, 0), "خبر ویژه");
        // Errors are switched on after the tap but before launch, so only the screen's own content
        // request fails.
        serverErrors();
        SingleNewsActivity news = launch(SingleNewsActivity.class, shadowOf(main).getNextStartedActivity());
        answered("gone/GetContent");
        // The title still shown after the failed load can only come from the intent the card
        // built.
        assertEquals("خبر ویژه", news.binding.titleText.getText().toString());
        assertFalse(news.isFinishing());
    }

    @Test
    public void aLoggedInUserLikesAndUnlikesTheArticle() {
        logIn("09121234567");
        SingleNewsActivity news = openArticle("خبر ویژه");
        // The first tap on the like count sends Like with requestType 0 and raises the count from
        // 11 to 12.
        news.binding.likeCountText.performClick();
        waitFor(() -> requests("Like") == 1);
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("Like ") && r.contains("\"requestType\":\"0\"")));
        idle();
        assertEquals("12", news.binding.likeCountText.getText().toString());

        // A second tap on the now-liked article sends requestType 2 and brings the count back to
        // 11.
        news.binding.likeCountText.performClick();
        waitFor(() -> requests("Like") == 2);
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("Like ") && r.contains("\"requestType\":\"2\"")));
        idle();
        assertEquals("11", news.binding.likeCountText.getText().toString());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInToLike() {
        SingleNewsActivity news = openArticle("خبر ویژه");
        // Without a session the tap leaves the count at 11, shows a login prompt and sends no Like
        // request.
        news.binding.likeCountText.performClick();
        idle();
        assertEquals("11", news.binding.likeCountText.getText().toString());
        assertTrue(texts(news).contains("ابتدا وارد حساب کاربری شوید"));
        assertEquals(0, requests("Like"));
    }

    @Test
    public void commentsOpenForTheArticle() {
        SingleNewsActivity news = openArticle("خبر ویژه");
        news.binding.commentCountText.performClick();
        idle();
        // The dialog is found by its "comments" tag, so the screen must add it under exactly that
        // tag.
        CommentsDialogFragment comments = (CommentsDialogFragment) news.getSupportFragmentManager().findFragmentByTag("comments");
        assertNotNull(comments);
        assertTrue(comments.getDialog().isShowing());
        // The comment list request must carry the article id 212.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GetCommentList ") && r.contains("212")));
        assertFalse(news.isFinishing());
    }
}
