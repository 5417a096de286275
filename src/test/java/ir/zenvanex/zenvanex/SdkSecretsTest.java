/*
 * Checks the SDK's start-up validation using Robolectric's application. The app key field must
 * already be set. A secrets array with one element is rejected with IllegalArgumentException, and
 * a two-element array with a non-numeric item is rejected with a RuntimeException, each carrying
 * its exact message.
 */
package ir.zenvanex.zenvanex;

import net.melsafen.jhub.CharkhoneSdkApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class SdkSecretsTest {

    @Test
    public void sdkTakesTheAppKeyAndRefusesSecretsThatAreNotTwoNumbers() {
        assertNotNull(CharkhoneSdkApp.privateKey);
        // One element fails the length check before any parsing is tried.
        IllegalArgumentException count = assertThrows(IllegalArgumentException.class,
                () -> CharkhoneSdkApp.initSdk(RuntimeEnvironment.getApplication(), new String[]{"12"}, 1));
        assertEquals("secrets parameter must be an numeric array of length 2.", count.getMessage());
        // RuntimeException is the expected type, so any subclass thrown while parsing "ab" passes
        // as long as the message matches.
        RuntimeException digits = assertThrows(RuntimeException.class,
                () -> CharkhoneSdkApp.initSdk(RuntimeEnvironment.getApplication(), new String[]{"12", "ab"}, 1));
        assertEquals("Could not parse secret keys. Secret key items should contain numeric characters only.",
                digits.getMessage());
    }
}
