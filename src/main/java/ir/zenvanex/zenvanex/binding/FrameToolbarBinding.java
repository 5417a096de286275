/*
 * Gives typed access to a layout made of a frame container and a custom toolbar. It has no
 * bindable variables and reserves no observable slots (0 passed to super), so it only saves view
 * lookups.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class FrameToolbarBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar toolbar;
  protected FrameToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root_
    , android.widget.FrameLayout container
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar toolbar
  ) {
    super(bindingComponent, root_, 0);
    this.container = container;
    this.toolbar = toolbar;
  }
}
