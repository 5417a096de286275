/*
 * Declares the views of one video-quality choice, a radio button inside a layout, and the
 * QualityItemViewModel it shows. RadioItemBindingImpl fills these views, adds two label texts of
 * its own, and keeps them in step with the item.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.viewmodel.QualityItemViewModel;

public abstract class RadioItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;
  /**
   * Assigned through setVariable in RadioItemBindingImpl, which also registers it in slot 0.
   */
  protected QualityItemViewModel item;
  @NonNull
  public final LinearLayout itemLayout;
  protected RadioItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_
    , android.support.v7.widget.AppCompatRadioButton radioButton
    , android.widget.LinearLayout itemLayout
  ) {
    // One observable slot, used for item's change callbacks.
    super(bindingComponent, root_, 1);
    this.radioButton = radioButton;
    this.itemLayout = itemLayout;
  }
}
