/*
 * Builds the request that confirms an OTP code for a phone number. Each makeRequest call assembles
 * the ConfirmOtpCode call from scratch. It sends no headers and passes the code, the phone, the
 * platform name, the channel id from SourceChannel, the OS release and an AppLogModel for the
 * phone. It then adds the default cache and HTTP clients before build.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories

import android.content.Context
import android.os.Build
import ir.zenvanex.zenvanex.SourceChannel
import ir.zenvanex.zenvanex.mvvm.model.AppLogModel
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory
import retrofit2.Call

class ConfirmOtpCodeFactory(private val context: Context, private val number: String, private val
code: String) : ProgressRequestFactory(context) {

    override fun makeRequest(): Call<ApiResponse> {
        return request.addUrlPart("ConfirmOtpCode").noMoreUrl()
                .noMoreHeader()
                .addParam("Code", code).addParam("Phone", number)
                .addParam("SourcePlatform", "android")
                .addParam("SourceChanel", SourceChannel.getSourceChannel(context).getChannelId())
                .addParam("SourcePlatformVersion", Build.VERSION.RELEASE)
                .addParam("Applog", AppLogModel(context, number))
                .noMoreParam().defaultCacheClient().defaultHttpClient().build()
    }
}
