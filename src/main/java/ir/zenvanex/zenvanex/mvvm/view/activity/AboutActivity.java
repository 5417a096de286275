package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.WebViewBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.viewmodel.AboutPresenter;
import ir.zenvanex.zenvanex.mvvm.viewmodel.AboutView;

/**
 * The "about us" page: its HTML body in the web view and its picture above it.
 */
public final class AboutActivity extends BaseActivity<WebViewBinding> implements AboutView {
    AboutPresenter presenter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_about);
        // Nothing reloads the page, so pull-to-refresh stays off.
        binding.swipeRefresh.setEnabled(false);

        // The presenter requests the page as soon as it is built.
        presenter = new AboutPresenter(this, this);
        // 22 is the variable id the layout binds the presenter to. If the layout has no such
        // variable, setVariable binds nothing.
        binding.setVariable(22, presenter);
        // The title is read once here, so a later change to presenter.title does not reach the
        // toolbar.
        binding.toolbar.setTitle(presenter.title);
    }

    /**
     * Receives the page as HTML.
     */
    @Override
    public final void showHtml(String html) {
        // The base url lets the page's CSS reach the bundled font under android_asset.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /**
     * Receives the page's thumbnail url.
     */
    @Override
    public final void showThumbnail(String thumbnailUrl) {
        // Glide.with(this) ties the load to this activity, so it stops when the activity is
        // destroyed.
        Glide.with(this).load(thumbnailUrl).into(binding.headerImage);
    }
}
