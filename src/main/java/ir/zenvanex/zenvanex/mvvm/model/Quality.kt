/*
 * Holds one playable quality of a video: id, bitrate, url and a selection flag. Android can pass
 * it between components as a Parcel.
 */
package ir.zenvanex.zenvanex.mvvm.model

import android.os.Parcel
import android.os.Parcelable

class Quality : Parcelable {
    var id: Int = 0
    var bitrate: Int = 0
    var url: String? = null
    var isSelected: Boolean = false

    constructor()
    constructor(id: Int) {
        this.id = id
    }

    constructor(id: Int, url: String) {
        this.id = id
        this.url = url
    }

    /**
     * Fields are written as id, bitrate, url, then isSelected as byte 1 or 0. The Parcel
     * constructor must read them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(bitrate)
        dest.writeString(url)
        dest.writeByte((if (isSelected) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        bitrate = `in`.readInt()
        url = `in`.readString()
        isSelected = `in`.readByte().toInt() != 0
    }

    companion object {
        /**
         * Android looks this field up by name to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Quality> = object : Parcelable.Creator<Quality> {
            override fun createFromParcel(`in`: Parcel): Quality {
                return Quality(`in`)
            }

            override fun newArray(size: Int): Array<Quality?> {
                return arrayOfNulls(size)
            }
        }
    }
}
