/*
 * Builds the GetMobileAppInfo request, which sends a fixed Channel header and no parameters.
 * Unlike the other factories here, it extends RequestFactory rather than ProgressRequestFactory.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories

import android.content.Context
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory
import retrofit2.Call

class MobileAppInfoFactory(context: Context) : RequestFactory(context) {

    override fun makeRequest(): Call<ApiResponse> {
        return request.addUrlPart("GetMobileAppInfo").noMoreUrl()
                .addHeader("Channel", "SB_G_9803_01").noMoreHeader().noMoreParam()
                .defaultCacheClient().defaultHttpClient().build()
    }

}
