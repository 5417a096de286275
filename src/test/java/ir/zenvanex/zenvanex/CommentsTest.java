/*
 * Exercises the video screen's comments dialog, opened from the detail view's comment button and
 * looked up by the fragment tag "comments". A private helper posts JSON straight to the test
 * server as another customer, so tests can set names and comments without going through the UI.
 * The tests cover a list of 12 comments loaded in pages and reloaded after the screen is
 * recreated, a named user posting a comment, and a user without a name being asked for one first.
 * Checks read the server's recorded requests by endpoint prefix and JSON fragments.
 */
package ir.zenvanex.zenvanex;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleVideoActivity;
import ir.zenvanex.zenvanex.util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends VideoScreenTest {

    private static final String PHONE = "09121234567";

    /** Another customer's request, straight to the server. */
    private void post(String token, String endpoint, String request) throws IOException {
        // The request text is placed unescaped inside {"request": ...}, so callers must pass valid
        // JSON, and the token header selects the customer.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + endpoint).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"request\":" + request + "}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response makes the call complete; an HTTP error status makes getInputStream
        // throw an IOException, which fails the test.
        connection.getInputStream().close();
    }

    private DialogFragment openComments(SingleVideoActivity activity) {
        detail(activity).findViewById(R.id.btncomment).performClick();
        // The dialog fragment is added asynchronously, so the lookup by tag is retried until it
        // succeeds.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("comments") != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("comments");
    }

    /**
     * Depends on the layout's nesting (second child of the input's parent, then that child's first
     * child); a layout change here breaks the cast or returns the wrong view.
     */
    private static View send(DialogFragment comments) {
        EditText input = comments.getView().findViewById(R.id.commentEditText);
        // the icon over its word, beside the input
        return ((ViewGroup) ((ViewGroup) input.getParent()).getChildAt(1)).getChildAt(0);
    }

    private static String dialogSnackbar(Dialog dialog) {
        // A snackbar inside the dialog sits in the dialog window's decor view, not the activity's,
        // so the search starts there; the callers wait while it returns null.
        return snackbar(dialog.getWindow().getDecorView());
    }

    @Test
    public void commentsArePagedTenAtATime() throws IOException {
        // Twelve comments are more than one page of ten, so seeing all of them needs a second page
        // fetch.
        String writer = server.addCustomer("09351112233");
        post(writer, "UpdateCustomerProfile", "{\"FirstName\":\"سارا\",\"LastName\":\"رضایی\"}");
        for (int i = 1; i <= 12; i++) {
            post(writer, "AddComment", "{\"ContentID\":\"103\",\"Comment\":\"نظر " + i + "\"}");
        }
        SingleVideoActivity activity = open(103);
        assertEquals("12", text(detail(activity), R.id.commentCount));

        DialogFragment comments = openComments(activity);
        RecyclerView list = comments.getView().findViewById(R.id.recyclerView);
        // The first page alone gives at least ten items.
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GetCommentList") && r.contains("\"RequestID\":\"103\"")));
        // Scrolling far past the end loads the next page, which brings the count to 12 (10 + 2).
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Row 11 is the last comment; it gets a view holder only once it has been scrolled into
        // view.
        list.scrollToPosition(11);
        waitFor(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("سارا رضایی", text(list.findViewHolderForAdapterPosition(11).itemView, R.id.commentName));

        // the dialog the system recreates (the process restored) loads the same item's first page
        server.requests.clear();
        // The recorded requests were cleared just before, so only the recreated dialog's requests
        // can match the first-page check.
        controller.recreate();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GetCommentList") && r.contains("\"PageIndex\":0")));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GetCommentList") && r.contains("\"PageIndex\":0")
                && r.contains("\"RequestID\":\"103\"")));
    }

    @Test
    public void namedUserPostsAComment() throws IOException {
        // The token from logIn lets the helper set the profile name on the server, and setUserData
        // gives the app the same name locally, so no name dialog appears.
        String token = logIn(PHONE);
        post(token, "UpdateCustomerProfile", "{\"FirstName\":\"علی\",\"LastName\":\"کریمی\"}");
        AppUtils.setUserData(context, "{\"PhoneNo\":\"" + PHONE + "\",\"FirstName\":\"علی\",\"LastName\":\"کریمی\",\"Image\":\"\",\"Token\":\"" + token + "\"}");
        SingleVideoActivity activity = open(105);
        DialogFragment comments = openComments(activity);
        EditText input = comments.getView().findViewById(R.id.commentEditText);

        // empty text is refused with the code's message
        send(comments).performClick();
        // An empty input is refused locally: a snackbar appears and no AddComment request is sent.
        waitFor(() -> dialogSnackbar(comments.getDialog()) != null);
        assertEquals(context.getString(R.string.empty_message), dialogSnackbar(comments.getDialog()));
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("AddComment")));

        input.setText("ویدیوی خوبی بود");
        send(comments).performClick();
        // The input being cleared is the sign that the send finished.
        waitFor(() -> input.getText().length() == 0);
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("AddComment") && r.contains("\"ContentID\":\"105\"")
                && r.contains("ویدیوی خوبی بود")));
        waitFor(() -> "نظر شما ثبت شد".equals(dialogSnackbar(comments.getDialog())));

        // the comment is there for the next reader
        comments.dismiss();
        // A fresh video screen for the same item loads comments from the server, which shows the
        // new comment was stored.
        DialogFragment again = openComments(open(105));
        RecyclerView list = again.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("علی کریمی", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.commentName));
    }

    @Test
    public void userWithoutNameIsAskedForItFirst() {
        // No profile name is set, so pressing send opens the name dialog instead of posting.
        logIn(PHONE);
        SingleVideoActivity activity = open(106);
        DialogFragment comments = openComments(activity);
        EditText input = comments.getView().findViewById(R.id.commentEditText);
        input.setText("سلام");
        send(comments).performClick();
        // Lets the name dialog come up before dialog() reads it.
        ShadowLooper.idleMainLooper();
        MaterialDialog nameDialog = dialog();
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("AddComment")));

        // a name that is too short is refused
        EditText first = nameDialog.getCustomView().findViewById(R.id.firstName);
        EditText last = nameDialog.getCustomView().findViewById(R.id.lastName);
        // A short first name with an empty last name puts the error on the last-name field, and no
        // profile update is sent.
        first.setText("ab");
        nameDialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(context.getString(R.string.error_family_count), last.getError().toString());
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("UpdateCustomerProfile")));

        first.setText("مریم");
        last.setText("احمدی");
        nameDialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "مریم احمدی".equals(User.getInstance(context).getName()));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("UpdateCustomerProfile") && r.contains("مریم")));
        // the dialog closes after its message
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(nameDialog.isShowing());

        // The text is still in the input; with a name now stored, the same press posts it, and the
        // comments dialog stays open.
        send(comments).performClick();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("AddComment") && r.contains("سلام")));
        assertNotNull(comments.getDialog());
    }
}
