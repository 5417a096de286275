/*
 * Closes the quality sheet on a tap and calls onCancel, so -10 is published as the selection.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment

import android.view.View

class DismissClickListener(private val fragment: VideoQualityDialogFragment) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.dismiss()
        fragment.onCancel(fragment.dialog)
    }
}
