/*
 * Tests the package list for a logged-in user against a server whose paid state, per phone and
 * package, is set by markPaid and read by isPaid. open() logs in, launches the list and waits
 * until a known package title is shown. A row offers pay while its package is inactive and cancel
 * once it is active. Each action first asks for confirmation in a dialog. Package 1 is the one
 * every test acts on.
 */
package ir.zenvanex.zenvanex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.zenvanex.zenvanex.mvvm.view.activity.PackageListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The package list: each row buys its package (order, confirm, pay) or cancels it. */
@RunWith(RobolectricTestRunner.class)
public class PackageListTest extends BillingTestBase {
    /**
     * This phone shadows the different PHONE defined in ScreenTest.
     */
    static final String PHONE = "09121234567";

    PackageListActivity open() {
        logIn(PHONE);
        PackageListActivity list = launch(PackageListActivity.class, null);
        waitShows(list, "اشتراک ماهانه");
        return list;
    }

    @Test
    public void buyingIsRefusedUntilPaidThenTheRowOffersCancel() {
        PackageListActivity list = open();
        String pay = list.getString(R.string.pay);
        clickText(list, pay);
        // The confirmation message must be the buy_message string.
        assertEquals(list.getString(R.string.buy_message), confirmDialog());
        waitShows(list, "پرداخت انجام نشد");
        assertTrue(texts(list).contains(pay));
        // While unpaid, the server refuses the order, the row keeps offering pay and the package
        // stays inactive.
        assertFalse(server.isPaid(PHONE, 1));

        // After marking the package paid, the same tap activates it and the row switches to
        // cancel.
        server.markPaid(PHONE, 1);
        clickText(list, pay);
        confirmDialog();
        waitShows(list, "اشتراک شما فعال شد");
        waitShows(list, list.getString(R.string.cancel));
        // The order request must list only package id 1 in PackagesId.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("ShoppingAddToOrder") && r.contains("\"PackagesId\":[1]")));
    }

    @Test
    public void aFailedCancelKeepsThePackage() {
        server.markPaid(PHONE, 1);
        PackageListActivity list = open();
        // Errors start only after the list has loaded, so the cancel request is the one that
        // fails.
        serverErrors();
        clickText(list, list.getString(R.string.cancel));
        confirmDialog();
        // The error text and the cancel label must both show, so the row did not flip to pay.
        waitShows(list, "متاسفانه خطایی رخ داده است", list.getString(R.string.cancel));
        assertFalse(texts(list).contains("بسته با موفقیت حذف شد!!"));
    }

    @Test
    public void cancellingAPaidPackageUnsubscribesIt() {
        server.markPaid(PHONE, 1);
        PackageListActivity list = open();
        clickText(list, list.getString(R.string.cancel));
        // The cancel confirmation uses its own fixed message, not buy_message.
        assertEquals("آیا میخواهید بسته خود را لغو کنید؟", confirmDialog());
        waitShows(list, "بسته با موفقیت حذف شد!!");
        waitShows(list, list.getString(R.string.pay));
        // A confirmed cancel unsubscribes the package on the server and the row offers pay again.
        assertFalse(server.isPaid(PHONE, 1));
    }
}
