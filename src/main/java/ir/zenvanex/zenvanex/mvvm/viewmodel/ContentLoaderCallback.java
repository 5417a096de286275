/*
 * Handles the content detail reply for ContentLoader. The result is parsed with Gson into a
 * Content, stored back into the loader and shown. Its Body is then wrapped as a styled
 * right-to-left HTML page through the html_body string resource.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ContentLoaderCallback implements Callback<ApiResponse> {
    final ContentLoader owner;

    ContentLoaderCallback(ContentLoader contentLoader) {
        this.owner = contentLoader;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A non-2xx reply has no body.
        ApiResponse body = response.body();
        if (response.isSuccessful() && body.isSuccessful()) {
            JSONObject result = body.getResult();
            Gson gson = new Gson();
            Content content = gson.fromJson(result.toString(), Content.class);
            this.owner.content = content;
            this.owner.view.showContent(this.owner.content);
            // Every src=" in the body is prefixed with the content's asset domain, so src="/p.jpg"
            // with domain D becomes src="D/p.jpg". showContent runs first, so the view has the
            // item before its HTML.
            this.owner.view.showHtml(this.owner.context.getString(R.string.html_body, "@font-face {font-family: \"MyFont\";src: url('file:///android_asset/byekan.ttf');} div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:30px;direction: rtl;text-align: justify;}", content.getBody().replace("src=\"", "src=\"" + content.getAssetDomain())));
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
