/*
 * Click listener that hands each click to onItemClick of the ContentItemViewModel currently stored
 * in its viewModel field.
 */
package ir.zenvanex.zenvanex.binding;

import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public final class BookClickForwarder implements android.view.View.OnClickListener {
  ContentItemViewModel viewModel;

  @Override
  public final void onClick(android.view.View view) {
    viewModel.onItemClick(view);
  }
}
