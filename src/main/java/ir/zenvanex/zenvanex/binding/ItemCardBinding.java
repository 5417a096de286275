/*
 * Declares the views of a content card: category, price and title texts, the clickable item layout
 * and the thumbnail. It also holds the ContentItemViewModel the card shows. ItemCardBindingImpl
 * fills these from the inflated layout and keeps them in step with the item.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView categoryText;
  @NonNull
  public final MyTextView priceText;
  @NonNull
  public final MyTextView titleText;
  @NonNull
  public final LinearLayout itemLayout;
  @NonNull
  public final ImageView thumbImage;
  /**
   * Assigned only through setVariable in ItemCardBindingImpl, which also registers it for change
   * callbacks.
   */
  protected ContentItemViewModel item;
  protected ItemCardBinding(android.databinding.DataBindingComponent bindingComponent, View root_
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView categoryText
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView priceText
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView titleText
    , android.widget.LinearLayout itemLayout
    , android.widget.ImageView thumbImage
  ) {
    // One observable slot: slot 0 carries item's change registration.
    super(bindingComponent, root_, 1);
    this.categoryText = categoryText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
    this.thumbImage = thumbImage;
  }
}
