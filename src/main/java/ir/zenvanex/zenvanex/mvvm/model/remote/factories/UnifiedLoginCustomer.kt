/*
 * The login call's URL part and parameters are chained once, in the builder property initializer
 * during construction, and makeRequest only calls build on that stored builder. Phone and password
 * are not kept as fields; they reach the request only through that chain, along with the channel,
 * the OS release and the AppLogModel as they were at creation time.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories

import android.content.Context
import android.os.Build
import ir.zenvanex.zenvanex.SourceChannel
import ir.zenvanex.zenvanex.mvvm.model.AppLogModel
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Builder
import retrofit2.Call

/**
 * Builds the login request with phone and password
 */
class UnifiedLoginCustomer(private val context: Context, phone: String, password: String) :
        ProgressRequestFactory(context) {
    /**
     * Initialised after the ProgressRequestFactory constructor has run, so request is read at that
     * point. Reassigning this internal var before makeRequest changes what build produces.
     */
    internal var builder: Builder =
            request.addUrlPart("UnifiedLoginCustomer")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("Password", password)
                    .addParam("Phone", phone)
                    .addParam("SourceChanel", SourceChannel.getSourceChannel(context).getChannelId())
                    .addParam("SourcePlatform", "android")
                    .addParam("SourcePlatformVersion", Build.VERSION.RELEASE)
                    .addParam("Applog", AppLogModel(context, phone))
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()

    override fun makeRequest(): Call<ApiResponse> {
        return builder.build()
    }
}
