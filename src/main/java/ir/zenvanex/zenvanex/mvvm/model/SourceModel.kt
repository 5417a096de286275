/*
 * Gson target for the source config JSON: a source ID and campaign flag.
 */
package ir.zenvanex.zenvanex.mvvm.model

import com.google.gson.annotations.SerializedName

class SourceModel(@SerializedName("source") val source: String = "",
                  @SerializedName("campaign") val campaign: Boolean = false)
