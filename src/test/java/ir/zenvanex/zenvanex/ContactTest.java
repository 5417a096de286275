/*
 * Checks the about and contact screens, each of which loads a server page into a WebView on
 * launch, and the contact form's checks and sending. The page helper returns the data and base URL
 * given to the WebView. The tests look at the server's recorded requests and stored messages to
 * see what was asked for and sent. The form tests cover a too-short name, a bad email, a server
 * error that keeps the typed text, and a good send that clears the form and closes the screen
 * after a delay.
 */
package ir.zenvanex.zenvanex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import ir.zenvanex.zenvanex.mvvm.view.activity.AboutActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.ContactUsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The about page and the contact page with its message form. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends ScreenTest {

    @Test
    public void aboutShowsTheAboutUsPage() {
        AboutActivity about = launch(AboutActivity.class, null);
        ShadowWebView.LoadDataWithBaseURL page = page(about.binding.webView);
        // The page fetch is the first request recorded, made as the screen launches, and it asks
        // for the about-us page.
        assertTrue(server.requests.get(0).startsWith("GetPage") && server.requests.get(0).contains("about-us"));
        assertTrue(page.data.contains("زنوانکس مجموعه ای از ویدیوها"));
        // The Android asset base URL lets relative links in the page resolve to files bundled with
        // the app.
        assertEquals("file:///android_asset/", page.baseUrl);
        assertTrue(texts(about).contains(s(R.string.about)));
    }

    @Test
    public void aServerErrorKeepsTheMessageInTheForm() {
        ContactUsActivity contact = launch(ContactUsActivity.class, null);
        // The page load is awaited before serverErrors() is called, so the page itself still
        // loads.
        page(contact.binding.webView);
        serverErrors();
        contact.binding.firstName.setText("علی");
        contact.binding.email.setText("ali@example.com");
        contact.binding.body.setText("سلام");
        contact.binding.sendButton.performClick();
        answered("gone/AddMessage");
        // After the failed send the typed body is still there and the screen stays open.
        assertEquals("سلام", contact.binding.body.getText().toString());
        assertFalse(contact.isFinishing());
    }

    @Test
    public void contactFormRefusesBadNameOrEmailAndSendsAGoodOne() {
        ContactUsActivity contact = launch(ContactUsActivity.class, null);
        assertTrue(page(contact.binding.webView).data.contains("از راه فرم زیر با ما در تماس باشید."));
        assertTrue(server.requests.get(0).contains("contact-us"));

        // A one-letter name fails the length check, and the error shows on the name field.
        contact.binding.firstName.setText("ع");
        contact.binding.email.setText("ali@example.com");
        contact.binding.body.setText("سلام");
        contact.binding.sendButton.performClick();
        assertEquals(s(R.string.error_name_count), contact.binding.firstName.getError().toString());

        contact.binding.firstName.setText("علی");
        // An address without a dot in its domain fails the email check, so no AddMessage request
        // is sent.
        contact.binding.email.setText("ali@example");
        contact.binding.sendButton.performClick();
        assertEquals(s(R.string.validate_email_address), contact.binding.email.getError().toString());
        settle();
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("AddMessage")));

        contact.binding.email.setText("ali@example.com");
        contact.binding.sendButton.performClick();
        // The name field being cleared is the sign that the message went through.
        waitFor(() -> contact.binding.firstName.getText().length() == 0);
        assertEquals(1, server.messages.size());
        assertEquals("علی", server.messages.get(0).get("Name").getAsString());
        assertEquals("ali@example.com", server.messages.get(0).get("Email").getAsString());
        assertEquals("سلام", server.messages.get(0).get("Comment").getAsString());
        assertEquals("", contact.binding.body.getText().toString());
        assertTrue(texts(contact).contains("پیام شما ارسال شد"));
        assertFalse(contact.isFinishing());
        // The screen is still open right after the success message and finishes once two seconds
        // of the clock have run.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(contact.isFinishing());
    }
}
