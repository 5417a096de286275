/*
 * Works out the app's channel identifier from a bundled JSON asset and a stored referrer, and
 * keeps one shared instance. Construction reads the referrer from preferences, then tries the
 * asset. Only if that fails does it derive source and campaign from rawSource: a trailing X or x
 * is dropped and marks a non-campaign channel.
 */
package ir.zenvanex.zenvanex

import android.content.Context
import com.google.gson.Gson
import ir.zenvanex.zenvanex.mvvm.model.SourceModel
import ir.zenvanex.zenvanex.util.PrefsHelper
import java.io.InputStream

class SourceChannel(context: Context) {

    private var source = ""
    private var rawSource = ""
    var referrer = ""
    private var pendingReferrer = ""
    var campaign = false

    fun getChannelId(): String {
        // With source "abc" and referrer "r1" this gives "abc_r1"; with an empty referrer it gives
        // just "abc".
        return if (referrer != "") "${source}_${referrer}" else source
    }

    init {
        if (referrer == "") {
            referrer = PrefsHelper.getString(context, "referrer", "")
        }
        if (!loadSourceConfig(context)) {
            if (rawSource.endsWith("X") || rawSource.endsWith("x")) {
                source = rawSource.substring(0, rawSource.length - 1)
                campaign = false
            } else {
                source = rawSource
                campaign = true
            }
        }
    }

    /**
     * Returns true only when the asset was read and parsed. On any exception it leaves a fallback
     * rawSource and returns false, so init derives source from it.
     */
    private fun loadSourceConfig(context: Context): Boolean {
        return try {
            val inputStream: InputStream = context.assets.open("sc.in")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charsets.UTF_8)
            val model = Gson().fromJson(json, SourceModel::class.java)
            // With an empty source, source and rawSource both get the default.
            if (model.source == "") {
                rawSource = "SB_G_9803_01"
                source = rawSource
            } else {
                source = model.source
                rawSource = source
            }
            campaign = model.campaign
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (rawSource == "") rawSource = "SB_G_9803_01"
            false
        }
    }

    companion object SourceChannelCompanion {
        private var instance: SourceChannel? = null
        /**
         * The first caller's context builds the instance; later calls return it and ignore their
         * context.
         */
        fun getSourceChannel(context: Context): SourceChannel {
            if (instance == null)
                instance = SourceChannel(context)
            return instance as SourceChannel
        }
    }

}
