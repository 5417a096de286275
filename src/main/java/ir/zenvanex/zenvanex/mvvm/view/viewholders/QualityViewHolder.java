/*
 * Binds a Quality item into a radio-button row and wires clicks only for qualities that are not
 * the default. A tap on the row reports its position to the item listener. A tap on the radio
 * button fires the row's click, so both paths reach the same callback.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zenvanex.zenvanex.binding.RadioItemBinding;
import ir.zenvanex.zenvanex.mvvm.model.Quality;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.QualityItemViewModel;

public class QualityViewHolder extends BindingViewHolder {
    public QualityViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context mContext, Object item, final int position) {
        Quality quality = (Quality) item;
        QualityItemViewModel qualityItemModel = new QualityItemViewModel(quality);
        // 22 is the binding variable id of the item view model
        binding.setVariable(22, qualityItemModel);

        // Default-quality rows clear both listeners, because a recycled row may still hold the
        // listeners from an earlier bind.
        if(!qualityItemModel.isDefaultQuality()) {
            binding.getRoot().setOnClickListener(view -> onItemClick(position, view));
            ((RadioItemBinding)binding).radioButton.setOnClickListener(view -> onButtonClick(view));
        } else {
            binding.getRoot().setOnClickListener(null);
            ((RadioItemBinding)binding).radioButton.setOnClickListener(null);
        }
    }


    private void onItemClick(int position, View view) {
        clickListener.onItemClick(view, position);
    }

    private void onButtonClick(View view) {
        // trigger item click
        binding.getRoot().performClick();
    }
}
