package ir.zenvanex.zenvanex.mvvm.viewmodel;

/**
 * Display hooks for the about page: its HTML body and its thumbnail.
 */
public interface AboutView {

    void showHtml(String html);

    void showThumbnail(String thumbnailUrl);
}
