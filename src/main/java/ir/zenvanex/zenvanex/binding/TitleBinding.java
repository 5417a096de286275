/*
 * Abstract data binding base for a category title card; it holds the title text view and the
 * CategoryItemModel variable that TitleBindingImpl reads to fill the title and handle taps.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CategoryItemModel;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView titleText;

  protected CategoryItemModel viewModel;

  protected TitleBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      MyTextView titleText) {
    // One observable local field, used by the subclass for the category model.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
  }
}
