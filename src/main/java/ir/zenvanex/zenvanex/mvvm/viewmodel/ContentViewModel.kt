/*
 * Turns one attachment of a Content item into ExoPlayer media sources. Construction sets a Token
 * header on the quality-source factory and loads the first attachment, and selectItem switches
 * attachments later. loadAttachment rebuilds sources, qualities and subtitleSource from the
 * attachment's files. It then merges the source at selectedIndex with any subtitle into
 * mergedSource.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.reactivex.processors.PublishProcessor
import ir.zenvanex.zenvanex.mvvm.model.Attachment
import ir.zenvanex.zenvanex.mvvm.model.Content
import ir.zenvanex.zenvanex.mvvm.model.Quality
import ir.zenvanex.zenvanex.util.AppUtils

class ContentViewModel(
        private val context: Context,
        content: Content
) {
    private var selectedItem = 0
    @JvmField
    var isHls = false

    @JvmField
    val qualities = ArrayList<Quality>()
    private val attachments = ArrayList<Attachment>()
    @JvmField
    val sources = ArrayList<MediaSource>()
    @JvmField
    var subtitleSource: MediaSource? = null
    @JvmField
    var mergedSource: MediaSource? = null
    private val sourceSubject = PublishProcessor.create<MediaSource>()
    /**
     * The arguments are the user agent and connect and read timeouts of 8000 ms. The Token header
     * set in init goes only with requests from this factory, which serves type 4 files.
     */
    private val mediaDataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(context, "mediaPlayerSample"), 8000, 8000)
    /**
     * Serves subtitle and HLS requests, without the Token header.
     */
    private val dataSourceFactory: DefaultHttpDataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(context, "gapfilm"))
    /**
     * Index into sources used to build mergedSource. It is kept when the attachment changes unless
     * it falls out of range.
     */
    @JvmField
    var selectedIndex = 0
    /**
     * Zone 3 content never loads an attachment, so sources stay empty and mergedSource stays null.
     */
    private val isZoneThree: Boolean = content.zoneID == 3

    init {
        mediaDataSourceFactory.setDefaultRequestProperty("Token", AppUtils.getUserToken(context))
        selectItem(content, selectedItem)
    }

    /**
     * The index is stored even when out of range; in that case nothing is reloaded and the
     * previous sources remain.
     */
    fun selectItem(content: Content, item: Int) {
        selectedItem = item
        if (selectedItem < content.attachmentList.size && !isZoneThree) {
            loadAttachment(content.attachmentList[selectedItem])
        }
    }


    private fun createTextSource(path: String): SingleSampleMediaSource {
        val subtitleUri = Uri.parse(path)
        // The file is treated as a WebVTT text track and fetched through the token-less factory.
        val textFormat = Format.createTextSampleFormat("text/vtt", Format.NO_VALUE, "en", 0)
        return SingleSampleMediaSource(subtitleUri, dataSourceFactory, textFormat)
    }

    /**
     * Also records a Quality with the file's quality value as id and its path as url. qualities
     * thus gets one entry per type 4 file, in the order those sources are added.
     */
    private fun createQualitySource(path: String, id: Int): ExtractorMediaSource {
        qualities.add(Quality(id, path))
        return ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(path))
    }

    // The HLS source is kept with the quality sources; the player finds its qualities in the stream
    private fun prepareHlsSource(path: String) {
        val videoUri = Uri.parse(path)
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one.
        sources.add(HlsMediaSource(videoUri, dataSourceFactory, Handler()))
    }

    private fun loadAttachment(attachment: Attachment) {
        sources.clear()
        qualities.clear()
        subtitleSource = null
        for (i in attachment.files.indices) {
            val file = attachment.files[i]
            when (file.type) {
                // Type 3 is a subtitle; if several appear, the last one wins.
                3 -> {
                    subtitleSource = createTextSource(file.path)
                }
                4 -> {
                    // isHls reflects the last type 4 or 7 file seen.
                    isHls = false
                    sources.add(createQualitySource(file.path, file.quality))
                }
                7 -> {
                    isHls = true
                    prepareHlsSource(file.path)
                }
            }
        }
        // A track with fewer files than the chosen quality index starts at its first quality.
        if (selectedIndex >= sources.size) selectedIndex = 0
        // Null when no quality or HLS source was loaded
        val availableSources = sources.takeIf { it.size > 0 }
        // This needs at least one type 4 or 7 file. Otherwise the !! throws.
        mergedSource = if (subtitleSource == null) {
            MergingMediaSource(availableSources!![selectedIndex])
        } else {
            MergingMediaSource(availableSources!![selectedIndex], subtitleSource)
        }
    }

}
