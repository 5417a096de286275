/*
 * Turns a quality index into a Persian or resolution label, and maps a numeric value to such an
 * index. Unknown indexes get the index 1 label.
 */
package ir.zenvanex.zenvanex.util

object VideoQualities {
    @JvmStatic
    fun persianQualityLabel(quality: Int) = when (quality) {
        0 -> "Auto"
        1 -> "ضعیف"
        2 -> "متوسط"
        3 -> "خوب"
        4 -> "بسیار خوب"
        else -> "ضعیف"
    }

    /**
     * Uses the same index order as persianQualityLabel.
     */
    @JvmStatic
    fun qualityLabel(quality: Int) = when (quality) {
        0 -> "Auto"
        1 -> "320p"
        2 -> "480p"
        3 -> "720p"
        4 -> "1080p"
        else -> "320p"
    }

    // Maps a value to a quality index; values outside the listed ranges get 4.
    @JvmStatic
    fun tierOf(quality: Int) = when (quality) {
        in 1821..Int.MAX_VALUE -> 1
        in 1080..1450 -> 2
        in 650..949 -> 3
        else -> 4
    }
}
