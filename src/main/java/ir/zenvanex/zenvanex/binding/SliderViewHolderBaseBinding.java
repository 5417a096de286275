/*
 * Exposes the SliderLayout of the slider row, and bind() attaches a binding to a view already
 * inflated from R.layout.slider_viewholder, using the default binding component.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.daimajia.slider.library.SliderLayout;

import ir.zenvanex.zenvanex.R;

public abstract class SliderViewHolderBaseBinding extends ViewDataBinding {
    @NonNull
    public final SliderLayout sliderLayout;

    protected SliderViewHolderBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, SliderLayout sliderLayout) {
        super(bindingComponent, root, 0);
        this.sliderLayout = sliderLayout;
    }

    public static SliderViewHolderBaseBinding bind(@NonNull View view) {
        // The view must come from R.layout.slider_viewholder, since that layout id chooses which
        // binding is created and then cast here.
        return (SliderViewHolderBaseBinding) android.databinding.DataBindingUtil.bind(android.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.slider_viewholder);
    }
}
