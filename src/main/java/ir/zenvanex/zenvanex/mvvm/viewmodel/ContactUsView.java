package ir.zenvanex.zenvanex.mvvm.viewmodel;

/**
 * Display hooks for the contact page and form result.
 */
public interface ContactUsView {
    void showHtml(String str);

    void showResult(String str);

    void showThumbnail(String str);
}
