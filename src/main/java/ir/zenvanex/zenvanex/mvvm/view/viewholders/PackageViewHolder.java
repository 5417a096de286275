/*
 * Binds a Package item by building a PackageItemViewModel from it, its position and the context,
 * and setting that on the row's binding. Any other item type makes the cast throw.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PackageItemViewModel;

public class PackageViewHolder extends BindingViewHolder {
    public PackageViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context mContext, Object item, final int position) {
        ir.zenvanex.zenvanex.mvvm.model.Package pkg = (ir.zenvanex.zenvanex.mvvm.model.Package) item;
        PackageItemViewModel packageItemModel = new PackageItemViewModel(pkg, position, mContext);
        // 22 is the binding variable id of the item view model
        binding.setVariable(22, packageItemModel);
    }
}
