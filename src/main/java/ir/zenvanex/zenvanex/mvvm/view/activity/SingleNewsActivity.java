package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.ContentDetailBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.fragment.CommentsDialogFragment;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentLoader;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentView;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

/**
 * One news article: the card's content is shown at once, then replaced by the full copy and its
 * HTML body once the loader answers.
 */
public final class SingleNewsActivity extends BaseActivity<ContentDetailBinding> implements ContentView {
    ContentLoader presenter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.single_news);

        // Callers must put the card's Content under "news"; it is used right away for the cover
        // image.
        Content news = getIntent().getParcelableExtra("news");
        binding.setContent(news);
        ContentItemViewModel.loadImage(binding.coverImage, news.getThumbImage());

        // The loader starts from the card's content and exposes it as presenter.content for likes
        // and comments.
        presenter = new ContentLoader(this, this, news);
        binding.setViewModel(presenter);
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showContent(Content content) {
        // The cover is loaded by hand rather than by the layout, so it is reloaded whenever the
        // content is replaced.
        binding.setContent(content);
        ContentItemViewModel.loadImage(binding.coverImage, content.getThumbImage());
    }

    /**
     * Nothing changes here, so the card's content stays on screen.
     */
    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showHtml(String html) {
        // The base url lets the page's CSS reach the bundled font under android_asset.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /**
     * The binding changes the like count right after this call, so the counts are redrawn once
     * the click has been handled.
     */
    @Override
    public final void onLikeChanged() {
        binding.getRoot().post(() -> binding.setContent(presenter.content));
    }

    @Override
    public final void showLoginAlert() {
        SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.login_required), null);
    }

    @Override
    public final void onCommentClick() {
        // The dialog is keyed by the content currently shown, and "comments" is its tag in the
        // fragment manager.
        CommentsDialogFragment.newInstance(presenter.content.getContentID())
                .show(getSupportFragmentManager(), "comments");
    }
}
