/*
 * Shows a bottom sheet of video qualities and reports the choice through ContextStore. Once the
 * view is inflated, it subscribes on the main thread to the qualityList store, whose values
 * QualityListConsumer turns into rows. A row tap publishes its position to selectedQuality, while
 * a cancel or a tap on the container publishes -10. The helper listeners read binding, so they
 * rely on onCreateView having run.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import ir.zenvanex.zenvanex.R
import ir.zenvanex.zenvanex.binding.QualitiesBaseBinding
import ir.zenvanex.zenvanex.util.ContextStore

class VideoQualityDialogFragment : BottomSheetDialogFragment() {

    internal lateinit var binding: QualitiesBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.video_quality_fragment, container, false)
        return binding.root
    }


    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.setOnClickListener(DismissClickListener(this))

        ContextStore.getStore("qualityList").getSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(QualityListConsumer(this))

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // -10 is what selectedQuality receives when the sheet closes without a row being picked.
        saveSelectedQuality(-10)
    }

    override fun onStop() {
        super.onStop()
        ContextStore.clearStore("qualityList")
    }

    companion object {

        fun selectQuality(position: Int) {
            saveSelectedQuality(position)
        }

        private fun saveSelectedQuality(position: Int) {
            ContextStore.getStore("selectedQuality").publishValue(position)
        }
    }


}
