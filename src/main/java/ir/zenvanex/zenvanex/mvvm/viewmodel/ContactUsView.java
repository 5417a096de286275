/*
 * Receives the rendered contact page HTML, a form result message and the thumbnail URL.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

public interface ContactUsView {
    void showHtml(String html);

    void showResult(String message);

    void showThumbnail(String thumbnailUrl);
}
