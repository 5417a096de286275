/*
 * Checks the main screen's drawer through the menu, tap and opened helpers. The list of items
 * differs when logged out and logged in; category and profile open submenus, and each item opens
 * its screen or dialog. After a confirmation, cancelling a package takes one of three paths,
 * chosen by the isMCI preference and by whether a package is paid on the server. It either
 * unsubscribes and logs out, shows an SMS instruction, or reports that nothing is available.
 * Logout and exit each ask first and do nothing on the negative button.
 */
package ir.zenvanex.zenvanex;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.view.activity.AboutActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.CategoryActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.ContactUsActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.FavoriteActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.PurchasedListActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SettingsActivity;
import ir.zenvanex.zenvanex.mvvm.view.dialogs.DownloadsDialogFragment;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer of the main screen: its menu, logged out and logged in, and what each item does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class DrawerTest extends ScreenTest {

    @Test
    public void loggedOutMenuHasCategoriesAndHeaderOpensLogin() {
        MainActivity main = main();
        // Logged out, the menu has no profile, purchase or logout items.
        assertEquals(List.of(s(R.string.home), s(R.string.category), s(R.string.about), s(R.string.contact_us),
                s(R.string.exit)), menu(main));
        assertEquals(s(R.string.login_to), text(main.findViewById(R.id.header)));
        // No package list is requested while logged out.
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("GetPackageList")));

        tap(main, s(R.string.category));
        assertTrue(menu(main).containsAll(List.of("ورزش", "آموزش", "سلامت", "سرگرمی")));
        tap(main, "آموزش");
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // The tapped category, second in the list, is passed as the categoryId extra; the -1
        // default would mean the extra is missing.
        assertEquals(2, category.getIntExtra("categoryId", -1));

        main.findViewById(R.id.header).performClick();
        assertEquals(NewLoginActivity.class.getName(), opened(main));
        // While logged out, the header opens the login screen and finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedInMenuHasProfileItemsAndHeaderOpensSettings() {
        logIn(PHONE);
        MainActivity main = main();
        // Logging in makes the main screen request the package list; the menu is read only after
        // that request is seen.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GetPackageList")));
        assertEquals(List.of(s(R.string.home), s(R.string.category), s(R.string.profile), s(R.string.purchase_package),
                s(R.string.about), s(R.string.contact_us), s(R.string.logout), s(R.string.exit)), menu(main));
        // Logged in, the header shows the phone number.
        assertEquals(PHONE, text(main.findViewById(R.id.header)));

        tap(main, s(R.string.profile));
        assertTrue(menu(main).containsAll(List.of(s(R.string.my_videos), s(R.string.favorites), s(R.string.downloads),
                s(R.string.settings), s(R.string.cancel_package))));
        tap(main, s(R.string.my_videos));
        assertEquals(PurchasedListActivity.class.getName(), opened(main));
        tap(main, s(R.string.favorites));
        assertEquals(FavoriteActivity.class.getName(), opened(main));
        tap(main, s(R.string.settings));
        assertEquals(SettingsActivity.class.getName(), opened(main));
        tap(main, s(R.string.downloads));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("downloads") instanceof DownloadsDialogFragment);

        main.findViewById(R.id.header).performClick();
        assertEquals(SettingsActivity.class.getName(), opened(main));
        // Unlike the logged-out header, opening settings from it leaves the main screen running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeAboutAndContactOpenTheirScreens() {
        MainActivity main = main();
        tap(main, s(R.string.home));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home starts the main screen again with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance
        // is reused and the activities above it are removed.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        tap(main, s(R.string.about));
        assertEquals(AboutActivity.class.getName(), opened(main));
        tap(main, s(R.string.contact_us));
        assertEquals(ContactUsActivity.class.getName(), opened(main));
    }

    /** The main screen once the user's packages are known, with the profile's cancel item tapped. */
    MainActivity cancelPackage() {
        MainActivity main = main();
        // What the cancel item does depends on the packages it has learned, so the package-list
        // request and settle come before the tap.
        waitFor(() -> requests("GetPackageList") > 0);
        settle();
        tap(main, s(R.string.profile));
        tap(main, s(R.string.cancel_package));
        return main;
    }

    @Test
    public void cancelPackageUnsubscribesThenLogsOut() {
        logIn(PHONE);
        server.markPaid(PHONE, 1);
        MainActivity main = cancelPackage();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> !User.getInstance(context).isLoggedIn());
        // A confirmed cancel removes the paid package on the server through an UnsubscribePackage
        // request that carries RequestId.
        assertFalse(server.isPaid(PHONE, 1));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("UnsubscribePackage") && r.contains("RequestId")));
        assertTrue(main.isFinishing());
        assertEquals(NewLoginActivity.class.getName(), opened(main));
    }

    @Test
    public void cancelPackageGivesMciUsersTheSmsAndRefusesWithoutPackage() {
        logIn(PHONE);
        server.markPaid(PHONE, 1);
        // With the isMCI flag set, confirming shows an SMS instruction; no unsubscribe request is
        // sent and the package stays paid.
        PrefsHelper.putBoolean(context, "isMCI", true);
        MainActivity main = cancelPackage();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertEquals("برای لغو اشتراک کلمه خاموش را به ۳۰۹۲۱۲ ارسال کنید.", dialog().getContentView().getText().toString());
        assertTrue(server.isPaid(PHONE, 1));
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("UnsubscribePackage")));

        tap(main, s(R.string.purchase_package));
        // With the flag set, the purchase item's dialog shows a different unsubscribe text from
        // the one seen without a package.
        assertEquals(s(R.string.sibaval_unsub_text), dialog().getContentView().getText().toString());
    }

    @Test
    public void withoutPackageNothingIsCancelled() {
        logIn(PHONE);
        MainActivity main = cancelPackage();
        // With no paid package, cancelling only reports that nothing is available, and the user
        // stays logged in.
        assertTrue(texts(main).contains(s(R.string.nothig_available)));
        assertTrue(User.getInstance(context).isLoggedIn());

        tap(main, s(R.string.purchase_package));
        assertEquals(s(R.string.sibtell_unsub_text), dialog().getContentView().getText().toString());
    }

    @Test
    public void logoutAsksThenClearsTheSession() {
        logIn(PHONE);
        MainActivity main = main();
        tap(main, s(R.string.logout));
        // The negative button leaves the session as it was.
        dialog().getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(User.getInstance(context).isLoggedIn());
        tap(main, s(R.string.logout));
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // Settling lets the logout finish before its effects are checked.
        settle();
        assertFalse(User.getInstance(context).isLoggedIn());
        assertTrue(main.isFinishing());
        assertEquals(NewLoginActivity.class.getName(), opened(main));
    }

    @Test
    public void exitAsksThenCloses() {
        MainActivity main = main();
        tap(main, s(R.string.exit));
        dialog().getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(main.isFinishing());
        tap(main, s(R.string.exit));
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(main.isFinishing());
    }
}
