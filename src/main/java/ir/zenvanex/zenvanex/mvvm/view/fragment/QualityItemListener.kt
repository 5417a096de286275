/*
 * Publishes the tapped position as the selected quality, then dismisses, which skips onCancel and
 * its -10.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment

import android.view.View
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.OnItemClickListener

class QualityItemListener(private val fragment: VideoQualityDialogFragment) :
        OnItemClickListener {

    override fun onItemClick(v: View, position: Int) {
        VideoQualityDialogFragment.selectQuality(position)
        fragment.dismiss()
    }

}
