package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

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
        waitFor(() -> settings.binding.profileImage.getDrawable() != null);
    }

    @Test
    public void pickedAvatarIsUploadedAndShown() throws Exception {
        SettingsActivity settings = settings();
        settings.binding.profileImage.performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> User.getInstance(context).getImage() != null && User.getInstance(context).getImage().endsWith("avatar-9351234567.png"));
        settle();
        assertTrue(texts(settings).contains("تصویر ذخیره شد"));
    }

    @Test
    public void nameIsSavedAndTooShortRefused() {
        SettingsActivity settings = settings();
        settings.binding.firstName.setText("عل");
        settings.binding.lastName.setText("ر");
        settings.binding.updateProfileButton.performClick();
        assertEquals(s(R.string.error_name_count), settings.binding.firstName.getError().toString());
        settle();
        assertEquals(0, requests("UpdateCustomerProfile"));

        settings.binding.firstName.setText("علی");
        settings.binding.lastName.setText("رضایی");
        settings.binding.updateProfileButton.performClick();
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
        settings.binding.password.setText("abc");
        settings.binding.passwordVerify.setText("abc");
        settings.binding.updatePasswordButton.performClick();
        assertEquals(s(R.string.error_charachter_count), settings.binding.inputLayoutPassword.getError().toString());

        settings.binding.password.setText("secret1");
        settings.binding.passwordVerify.setText("secret2");
        settings.binding.updatePasswordButton.performClick();
        assertNull(settings.binding.inputLayoutPassword.getError());
        assertEquals(s(R.string.error_pass_dont_match), settings.binding.inputLayoutPasswordVerify.getError().toString());
        settle();
        assertEquals(0, requests("UpdateCustomerPassword"));

        settings.binding.passwordVerify.setText("secret1");
        settings.binding.updatePasswordButton.performClick();
        waitFor(() -> texts(settings).contains("رمز عبور تغییر کرد"));
        assertNull(settings.binding.inputLayoutPasswordVerify.getError());

        // the old password is now the one just set
        settings.binding.updatePasswordButton.performClick();
        waitFor(() -> texts(settings).contains("رمز عبور فعلی اشتباه است"));
        assertNotNull(server.requests.stream().filter(r -> r.startsWith("UpdateCustomerPassword")
                && r.contains("\"OldPassword\":\"" + PHONE + "\"") && r.contains("\"Password\":\"secret1\"")).findFirst().orElse(null));
    }
}
