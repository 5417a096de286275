package ir.zenvanex.zenvanex.binding;

import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

/**
 * The viewModel field must be assigned before any click; executeBindings() does this before attaching the
 * listener.
 */
public final class ThumbClickForwarder implements android.view.View.OnClickListener {
  ContentItemViewModel viewModel;

  @Override
  public final void onClick(android.view.View view) {
    viewModel.onItemClick(view);
  }
}
