/*
 * Abstract data binding base for a content thumbnail card. It holds the category and title texts,
 * the lock icon, the clickable container and the wide thumbnail image, along with the
 * ContentItemViewModel variable that ItemThumbnailBindingImpl reads to fill them.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public abstract class ItemThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView categoryText;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WideImageView thumbnailImage;

  protected ContentItemViewModel viewModel;

  protected ItemThumbnailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      MyTextView categoryText, MyTextView titleText, ImageView lockIcon,
      LinearLayout container, WideImageView thumbnailImage) {
    // The 1 declares one observable local field, which the subclass uses for the view model.
    super(_bindingComponent, _root, 1);
    this.categoryText = categoryText;
    this.titleText = titleText;
    this.lockIcon = lockIcon;
    this.container = container;
    this.thumbnailImage = thumbnailImage;
  }
}
