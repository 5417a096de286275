/*
 * Abstract data binding base for a comment row. It holds the row's root layout, avatar image,
 * comment text and name text, plus the CommentItemModel variable. CommentItemBindingImpl maps the
 * views and keeps them updated from that model.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CommentItemModel;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MyTextView commentText;

  @NonNull
  public final MyTextView nameText;

  protected CommentItemModel viewModel;

  protected CommentItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView avatarImage,
      MyTextView commentText, MyTextView nameText) {
    // The 1 tells ViewDataBinding that one observable local field is tracked; the subclass
    // registers the view model as local field 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.commentText = commentText;
    this.nameText = nameText;
  }
}
