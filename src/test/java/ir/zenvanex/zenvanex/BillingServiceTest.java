package ir.zenvanex.zenvanex;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.b.a.a;
import com.android.b.a.b;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import backend.BillingServer;
import net.melsafen.jhub.billing.InAppBillingService2;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SDK's billing service (the binder the app's billing helper binds) against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingServiceTest extends BillingTestBase {
    /**
     * The number the test signs in with and marks paid; the purchase data must carry it back as
     * msisdn.
     */
    static final String MSISDN = "09351234567";
    a service;
    String pkg;

    @Before
    public void bind() {
        // The binder comes from onBind with a null intent, and a new service is set up before
        // every test, so no state carries over between them.
        service = b.asInterface(Robolectric.setupService(InAppBillingService2.class).onBind(null));
        pkg = app.getPackageName();
    }

    @Test
    public void answersSupportSkuDetailsAndBuyIntentAndRefusesOtherPackages() throws Exception {
        // Only version 3 with this app's package answers 0; version 2 or a foreign package answers
        // 3.
        assertEquals(0, service.a(3, pkg, "inapp"));
        assertEquals(3, service.a(2, pkg, "inapp"));
        assertEquals(3, service.a(3, "com.other.app", "inapp"));
        // The casts pick the overload: with a String null and a foreign package the call returns
        // no bundle at all.
        assertNull(service.a(3, "com.other.app", "inapp", (String) null));

        Bundle query = new Bundle();
        // An unknown sku is dropped rather than failing the call: two ids go in and one detail
        // comes out.
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(Arrays.asList(BillingServer.SKU, "no.such.sku")));
        Bundle details = service.a(3, pkg, "inapp", query);
        assertEquals(0, details.getInt("RESPONSE_CODE"));
        assertEquals(1, details.getStringArrayList("DETAILS_LIST").size());
        JSONObject detail = new JSONObject(details.getStringArrayList("DETAILS_LIST").get(0));
        assertEquals(BillingServer.SKU, detail.getString("productId"));
        // A null query bundle answers 5 instead of an empty details list.
        assertEquals(5, service.a(3, pkg, "inapp", (Bundle) null).getInt("RESPONSE_CODE"));

        // The last argument, "1000", must come back as the developerPayload extra of the buy
        // intent.
        Bundle buy = service.a(3, pkg, BillingServer.SKU, "inapp", "1000");
        assertEquals(0, buy.getInt("RESPONSE_CODE"));
        // shadowOf reads the intent saved inside the PendingIntent; resolving it shows which
        // activity the buy flow opens.
        Intent intent = shadowOf((PendingIntent) buy.getParcelable("BUY_INTENT")).getSavedIntent();
        assertEquals(InAppFacadeActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        assertEquals("1000", intent.getStringExtra("developerPayload"));
    }

    @Test
    public void readsAnswersTheStoreCompressesWithTheOfferedDeflate() throws Exception {
        billing.deflate = true;
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(Arrays.asList(BillingServer.SKU)));
        Bundle details = service.a(3, pkg, "inapp", query);
        assertEquals(0, details.getInt("RESPONSE_CODE"));
        assertEquals(BillingServer.SKU, new JSONObject(details.getStringArrayList("DETAILS_LIST").get(0)).getString("productId"));
    }

    @Test
    public void listsConsumesAndCancelsOnlyWhatTheStoreSaysIsPaid() throws Exception {
        // not signed in to the SDK: no purchases can be asked for
        assertEquals(6, service.a(3, pkg, "inapp", (String) null).getInt("RESPONSE_CODE"));

        // After sign-in the list call answers 0 with an empty data list, and a token the store
        // never issued gets 8 from both b and c.
        signInSdk(MSISDN);
        Bundle none = service.a(3, pkg, "inapp", (String) null);
        assertEquals(0, none.getInt("RESPONSE_CODE"));
        assertTrue(none.getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty());
        assertEquals(8, service.b(3, pkg, "no-such-token"));
        assertEquals(8, service.c(3, pkg, "no-such-token"));

        billing.markPaid(MSISDN, BillingServer.SKU);
        Bundle owned = service.a(3, pkg, "inapp", (String) null);
        assertEquals(Arrays.asList(BillingServer.SKU), owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST"));
        JSONObject purchase = new JSONObject(owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0));
        assertEquals(MSISDN, purchase.getString("msisdn"));
        // This token, read from the purchase data, is what the later calls act on.
        String token = purchase.getString("purchaseToken");

        // After c returns 0 the item is still listed, now with autoRenewing false; after b returns
        // 0 it is gone, and a second b with the same token gets 8.
        assertEquals(0, service.c(3, pkg, token));
        assertTrue(service.a(3, pkg, "inapp", (String) null).getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0)
                .contains("\"autoRenewing\":false"));
        assertEquals(0, service.b(3, pkg, token));
        assertTrue(service.a(3, pkg, "inapp", (String) null).getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty());
        assertEquals(8, service.b(3, pkg, token));
    }
}
