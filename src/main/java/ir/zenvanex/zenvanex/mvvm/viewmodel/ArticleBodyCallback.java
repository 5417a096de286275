/*
 * Turns a successful article reply into a styled HTML page for the about screen. It wraps the
 * article body in fixed CSS: an asset font, a light background, and right-to-left justified text.
 * It fills the html_body string template and hands the page and the thumbnail URL to the
 * presenter's view.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ArticleBodyCallback implements Callback<ApiResponse> {

  final AboutPresenter presenter;

  ArticleBodyCallback(AboutPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

    if (response.isSuccessful() && response.body().isSuccessful()) {

      try {
        String styles = "@font-face {font-family: \"MyFont\";" +
            "src: url('file:///android_asset/byekan.ttf');} " +
            "body {background:#F9F9F9;}" +
            " div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:30px;  text-align: justify; direction: rtl}";
        // getString throws JSONException when Body is missing, so in that case neither the HTML
        // nor the thumbnail is shown.
        String body = response.body().getResult().getString("Body");
        String assetDomain = response.body().getResult().optString("AssetDomain");
        // AssetDomain is put in front of every src=" in the body, so relative image paths load
        // from the asset host. For example, src="/a.jpg" with AssetDomain D becomes src="D/a.jpg".
        String fullBody =
            presenter.context.getString(R.string.html_body, styles, body.replace("src=\"", "src=\"" + assetDomain));
        presenter.view.showHtml(fullBody);
        presenter.view.showThumbnail(response.body().getResult().optString("ThumbnailImageUrl"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
  }
}
