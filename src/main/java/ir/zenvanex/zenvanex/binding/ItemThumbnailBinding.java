package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

/**
 * Binding base for a content thumbnail item with one observed local field, the view model.
 */
public abstract class ItemThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WideImageView bannerImage;

  protected ContentItemViewModel viewModel;

  protected ItemThumbnailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      MyTextView titleText, MyTextView priceText, ImageView coverImage,
      LinearLayout container, WideImageView bannerImage) {
    // The count 1 matches the single observed field, local field id 0, the view model.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.priceText = priceText;
    this.coverImage = coverImage;
    this.container = container;
    this.bannerImage = bannerImage;
  }
}
