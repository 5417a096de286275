/*
 * makeRequest assembles the RegisterCustomer call from the phone number alone, with no headers. It
 * adds the platform name, the OS release and an AppLogModel built from the same phone, then the
 * default cache and HTTP clients. The call is rebuilt on every makeRequest, so the OS release and
 * channel are read at that moment.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories

import android.content.Context
import android.os.Build
import ir.zenvanex.zenvanex.SourceChannel
import ir.zenvanex.zenvanex.mvvm.model.AppLogModel
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory
import retrofit2.Call

/**
 * Builds the customer registration request for the given phone number
 */
class RegisterFactory(private val context: Context, private val phone: String) :
        ProgressRequestFactory(context) {


    override fun makeRequest(): Call<ApiResponse> {
        return request.addUrlPart("RegisterCustomer").noMoreUrl()
                .noMoreHeader()
                .addParam("Phone", phone)
                .addParam("SourcePlatform", "android")
                .addParam("SourceChanel", SourceChannel.getSourceChannel(context).getChannelId())
                .addParam("SourcePlatformVersion", Build.VERSION.RELEASE)
                .addParam("SourceChannel", SourceChannel.getSourceChannel(context).getChannelId())
                .addParam("Applog", AppLogModel(context, phone))
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient().build()
    }
}
