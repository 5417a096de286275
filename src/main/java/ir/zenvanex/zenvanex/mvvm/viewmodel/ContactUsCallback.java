/*
 * Renders the contact-us page fetched by ContactUsLoader. The Body HTML is wrapped with inline CSS
 * by the html_body string resource, then the thumbnail URL is passed on.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ContactUsCallback implements Callback<ApiResponse> {
    final ContactUsLoader owner;

    ContactUsCallback(ContactUsLoader contactUsLoader) {
        this.owner = contactUsLoader;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            try {
                // Each src=" gains the AssetDomain prefix, so src="/a.png" with domain D becomes
                // src="D/a.png". A missing AssetDomain reads as empty and leaves sources
                // unchanged, while a missing Body throws JSONException.
                this.owner.view.showHtml(this.owner.context.getString(R.string.html_body, "@font-face {font-family: \"MyFont\";src: url('file:///android_asset/byekan.ttf');} body {background:#FFFFFF;} div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:30px; text-align: justify; direction: rtl}", response.body().getResult().getString("Body").replace("src=\"", "src=\"" + response.body().getResult().optString("AssetDomain"))));
                // Runs only if the HTML step did not throw, so a missing Body also skips the
                // thumbnail.
                this.owner.view.showThumbnail(response.body().getResult().getString("ThumbnailImageUrl"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
