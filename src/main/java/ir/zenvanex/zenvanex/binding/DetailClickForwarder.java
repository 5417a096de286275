package ir.zenvanex.zenvanex.binding;

import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

/**
 * Must have viewModel set before clicks; executeBindings() assigns it before setting the listener.
 */
public final class DetailClickForwarder implements android.view.View.OnClickListener {
  ContentItemViewModel viewModel;

  @Override
  public final void onClick(android.view.View view) {
    viewModel.onItemClick(view);
  }
}
