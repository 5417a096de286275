package ir.zenvanex.zenvanex.mvvm.view.adapter.binding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Row holder of a BindingAdapter. Subclasses need a public (ViewDataBinding, int) constructor,
 * since the adapter builds them by reflection, and fill the row in bindView.
 */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter calls executePendingBindings on this after each bind.
     */
    public ViewDataBinding binding;
    /**
     * Set by the adapter right after construction; null when the adapter was given no listener.
     */
    public OnItemClickListener clickListener;

    /**
     * viewType is taken to match the adapter's reflective signature; this base class ignores it.
     */
    public BindingViewHolder(ViewDataBinding binding, int viewType) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * item is the list element at position, typed as Object, so subclasses cast it.
     */
    public abstract void bindView(Context mContext, Object item, int position);

    /**
     * Shows the row as selected or not; rows without a selected look keep this no-op.
     */
    public void setSelected(boolean selected) {
    }
}
