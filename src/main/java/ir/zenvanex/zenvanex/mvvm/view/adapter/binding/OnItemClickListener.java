package ir.zenvanex.zenvanex.mvvm.view.adapter.binding;

import android.view.View;

/**
 * Row clicks of a BindingAdapter: the clicked view and the row position.
 */
public interface OnItemClickListener {
    /**
     * position indexes the adapter's item list.
     */
    void onItemClick(View view, int position);
}
