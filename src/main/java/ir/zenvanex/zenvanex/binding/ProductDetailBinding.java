/*
 * Abstract data binding base for a product detail card. It holds author, category, length, price
 * and title texts, the lock icon, the clickable container and the thumbnail, plus the
 * ContentItemViewModel variable. ProductDetailBindingImpl maps these views and fills all of them
 * except the length text from the model.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView authorText;

  @NonNull
  public final MyTextView categoryText;

  @NonNull
  public final MyTextView lengthText;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView thumbnailImage;

  protected ContentItemViewModel viewModel;

  protected ProductDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      MyTextView authorText, MyTextView categoryText,
      MyTextView lengthText, MyTextView priceText, MyTextView titleText,
      ImageView lockIcon, LinearLayout container, ImageView thumbnailImage) {
    // The 1 declares one observable local field, which the subclass uses for the view model.
    super(_bindingComponent, _root, 1);
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.lengthText = lengthText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.lockIcon = lockIcon;
    this.container = container;
    this.thumbnailImage = thumbnailImage;
  }
}
