package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.AddMessageBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContactUsLoader;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContactUsView;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

/**
 * The contact page with a message form (name, email, text); the screen closes shortly after a
 * message is accepted.
 */
public final class ContactUsActivity extends BaseActivity<AddMessageBinding> implements ContactUsView {
    /**
     * Built in onCreate and bound to the layout; the page, thumbnail and send results come back
     * through the methods below.
     */
    ContactUsLoader presenter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.contact_us);
        binding.toolbar.setTitle(R.string.contact_us);

        // The loader requests the page as soon as it is built; the send button goes through it.
        presenter = new ContactUsLoader(this, this);
        binding.setViewModel(presenter);
    }

    @Override
    public final void showHtml(String html) {
        // The base url lets the page's CSS reach the bundled font under android_asset.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /**
     * Shows the server's answer to a sent message, then closes the screen once the snackbar has
     * had its time (2000 ms).
     */
    @Override
    public final void showResult(String message) {
        SnackbarUtils.showSnackbar(binding.getRoot(), message, null);
        // The finisher is posted on the root view, so it runs on the main thread after the
        // snackbar has been shown.
        binding.getRoot().postDelayed(new ContactUsFinisher(this), 2000);
    }

    @Override
    public final void showThumbnail(String thumbnailUrl) {
        // Glide is tied to this activity, so a load still running is dropped when the screen is
        // destroyed.
        Glide.with(this).load(thumbnailUrl).into(binding.thumbnail);
    }
}
