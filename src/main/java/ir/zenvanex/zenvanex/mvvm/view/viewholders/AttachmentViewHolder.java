/*
 * Binds an Attachment into its row by wrapping it in an AttachmentItemModel on the binding. It
 * also wires the row's clickWrapper view to report taps at that position through
 * AttachmentClickListener.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.Attachment;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.AttachmentItemModel;

public class AttachmentViewHolder extends BindingViewHolder {
    public AttachmentViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context mContext, Object item, final int position) {
        Attachment attachment = (Attachment) item ;

        AttachmentItemModel attachmentItemViewModel = new AttachmentItemModel(attachment);
        // 22 is the binding variable id of the item view model
        binding.setVariable(22, attachmentItemViewModel);
        View view = binding.getRoot().findViewById(R.id.clickWrapper);
        // A new listener is made on each bind, so a recycled row reports its current position
        // rather than the one it had when first bound.
        view.setOnClickListener(new AttachmentClickListener(this, position));

    }

    @Override
    public void setSelected(boolean selected) {
    }
}
