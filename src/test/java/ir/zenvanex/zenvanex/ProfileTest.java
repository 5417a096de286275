/*
 * Tests the settings screen for a user logged in as PHONE, which comes from ScreenTest. settings()
 * logs in, launches SettingsActivity and settles it before each test. The avatar test feeds
 * pictures through a faked gallery result: pickAvatar taps the avatar, checks that an image pick
 * intent was started, writes an 8x8 single-colour PNG to a temp file and returns its file Uri as
 * the result. shownColour reads back the centre pixel of the picture the view shows. The name and
 * password tests check that inputs failing local checks set field errors and send no request,
 * while valid inputs are saved through the server and confirmed with a message.
 */
package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.view.activity.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen: phone and avatar, first and last name, password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ScreenTest {

    SettingsActivity settings() {
        logIn(PHONE);
        SettingsActivity settings = launch(SettingsActivity.class, null);
        settle();
        return settings;
    }

    @Test
    public void showsPhoneAndAvatar() {
        SettingsActivity settings = settings();
        assertEquals(PHONE, settings.binding.phoneNumber.getText().toString());
        // The avatar appears only after loading, so it is waited for rather than asserted at once.
        waitFor(() -> settings.binding.profileImage.getDrawable() != null);
    }

    /** Picks a picture of one colour for the avatar, as the gallery hands it back. */
    void pickAvatar(SettingsActivity settings, int colour) throws Exception {
        settings.binding.profileImage.performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A single-colour picture keeps the centre pixel meaningful whatever scaling or cropping
        // the image view applies.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered for the pick intent the screen itself started, with the temp
        // file's Uri as its data.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    static int shownColour(ImageView view) {
        // This cast holds only when the view shows a BitmapDrawable; any other drawable throws
        // ClassCastException here.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // For the unscaled 8x8 picture this reads pixel (4,4).
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /**
     * Native graphics mode gives real PNG encoding and decoding, so the colour written into the
     * file is the colour read back from the view.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarsAreUploadedAndShownInTurn() throws Exception {
        SettingsActivity settings = settings();
        pickAvatar(settings, Color.RED);
        // The stored image path is expected to contain the phone without its leading 0, here
        // 9351234567.
        waitFor(() -> User.getInstance(context).getImage() != null && User.getInstance(context).getImage().contains("avatar-9351234567"));
        settle();
        assertTrue(texts(settings).contains("تصویر ذخیره شد"));
        waitFor(() -> shownColour(settings.binding.profileImage) == Color.RED);

        // The first path is kept so the second pick must replace it, not merely change the shown
        // colour.
        String first = User.getInstance(context).getImage();
        pickAvatar(settings, Color.GREEN);
        waitFor(() -> !first.equals(User.getInstance(context).getImage()));
        waitFor(() -> shownColour(settings.binding.profileImage) == Color.GREEN);
    }

    @Test
    public void nameIsSavedAndTooShortRefused() {
        SettingsActivity settings = settings();
        // With a one-letter last name, the last-name field gets error_family_count and no profile
        // update is sent.
        settings.binding.firstName.setText("عل");
        settings.binding.lastName.setText("ر");
        settings.binding.updateProfileButton.performClick();
        assertEquals(s(R.string.error_family_count), settings.binding.lastName.getError().toString());
        settle();
        assertEquals(0, requests("UpdateCustomerProfile"));

        settings.binding.firstName.setText("علی");
        settings.binding.lastName.setText("رضایی");
        settings.binding.updateProfileButton.performClick();
        // The new first name is waited for on the shared User instance, and getName must join the
        // first and last names with a space.
        waitFor(() -> "علی".equals(User.getInstance(context).getFirstName()));
        assertEquals("رضایی", User.getInstance(context).getLastName());
        assertEquals("علی رضایی", User.getInstance(context).getName());
        settle();
        assertTrue(texts(settings).contains("اطلاعات ذخیره شد"));
    }

    @Test
    public void passwordIsChangedAndAMismatchRefused() {
        SettingsActivity settings = settings();
        settings.binding.oldPassword.setText(PHONE);
        // A three-character password is refused with error_charachter_count on its input layout.
        settings.binding.password.setText("abc");
        settings.binding.passwordVerify.setText("abc");
        settings.binding.updatePasswordButton.performClick();
        assertEquals(s(R.string.error_charachter_count), settings.binding.inputLayoutPassword.getError().toString());

        settings.binding.password.setText("secret1");
        settings.binding.passwordVerify.setText("secret2");
        settings.binding.updatePasswordButton.performClick();
        // Once the length is valid, its error is cleared and only the secret1/secret2 mismatch is
        // reported; no password request has been sent by either refusal.
        assertNull(settings.binding.inputLayoutPassword.getError());
        assertEquals(s(R.string.error_pass_dont_match), settings.binding.inputLayoutPasswordVerify.getError().toString());
        settle();
        assertEquals(0, requests("UpdateCustomerPassword"));

        settings.binding.passwordVerify.setText("secret1");
        settings.binding.updatePasswordButton.performClick();
        waitFor(() -> texts(settings).contains("رمز عبور تغییر کرد"));
        // A matching pair is accepted, which also clears the mismatch error.
        assertNull(settings.binding.inputLayoutPasswordVerify.getError());

        // the old password is now the one just set
        settings.binding.updatePasswordButton.performClick();
        waitFor(() -> texts(settings).contains("رمز عبور فعلی اشتباه است"));
        // Among the recorded requests there must be the successful change, with PHONE as
        // OldPassword and secret1 as Password.
        assertNotNull(server.requests.stream().filter(r -> r.startsWith("UpdateCustomerPassword")
                && r.contains("\"OldPassword\":\"" + PHONE + "\"") && r.contains("\"Password\":\"secret1\"")).findFirst().orElse(null));
    }
}
