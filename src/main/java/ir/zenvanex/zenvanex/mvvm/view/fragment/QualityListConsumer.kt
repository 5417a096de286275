/*
 * Fills the quality dialog from each value published to the qualityList store. It builds a
 * BindingAdapter of qualiti_row rows, with QualityItemListener handling taps, installs it with a
 * LinearLayoutManager and then opens the bottom sheet fully.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment

import android.support.design.widget.BottomSheetBehavior
import android.widget.FrameLayout
import com.nt.googleplaysearch.utils.LinearLayoutManager
import io.reactivex.functions.Consumer
import ir.zenvanex.zenvanex.R
import ir.zenvanex.zenvanex.mvvm.model.Quality
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter
import ir.zenvanex.zenvanex.mvvm.view.viewholders.QualityViewHolder
import kotlin.Pair

class QualityListConsumer(private val fragment: VideoQualityDialogFragment) :
        Consumer<Any> {

    override fun accept(value: Any) {
        // The value must be a Pair whose first value holds a List of Quality. Any other type throws a
        // ClassCastException here.
        value as Pair<*, *>
        // The element type is erased, so only the List itself is checked here.
        val list = value.first as List<Quality>
        val adapter = BindingAdapter<Quality, QualityViewHolder>(
                fragment.context, list,
                QualityViewHolder::class.java,
                QualityItemListener(fragment), R.layout.qualiti_row)

        // Each value replaces the layout manager and adapter, so rows are never appended to an
        // earlier list.
        fragment.binding.qualitiesList.layoutManager = LinearLayoutManager(fragment.context)
        fragment.binding.qualitiesList.adapter = adapter

        val bottomSheet =
                fragment.dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // With no dialog or no bottom sheet frame, the sheet keeps its default state.
        bottomSheet?.also { BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED }

    }
}
