/*
 * Typed references to a section header's icon, title and show-more text. It has no bindable
 * variables and reserves no observable slots (0 passed to super), so nothing in the binding
 * updates these views.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public abstract class SectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final MyTextView sectionTitle;
  @NonNull
  public final MyTextView showMoreText;
  protected SectionHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root_
    , android.widget.ImageView icon
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView sectionTitle
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView showMoreText
  ) {
    super(bindingComponent, root_, 0);
    this.icon = icon;
    this.sectionTitle = sectionTitle;
    this.showMoreText = showMoreText;
  }
}
