/*
 * Holds typed references to the views of a content detail screen: app bar, collapsing toolbar,
 * cover image, title, date, like and comment counts, a web view and the toolbar. It also holds two
 * bindable values, a ContentLoader and a Content. A concrete subclass builds it from the inflated
 * layout and implements the two setters.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentLoader;

public abstract class ContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final MyTextView commentCountText;
  @NonNull
  public final RelativeLayout contentContainer;
  @NonNull
  public final WebView webView;
  @NonNull
  public final MyTextView likeCountText;
  @NonNull
  public final WideImageView coverImage;
  @NonNull
  public final MyTextView dateText;
  @NonNull
  public final MyTextView titleText;
  /**
   * Protected so the implementing subclass can read these when it binds; they keep Java's default
   * null until assigned.
   */
  protected ContentLoader viewModel;
  protected Content content;
  @NonNull
  public final MyToolbar toolbar;

  protected ContentDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root_
    , android.support.design.widget.AppBarLayout appBar
    , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView commentCountText
    , android.widget.RelativeLayout contentContainer
    , android.webkit.WebView webView
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView likeCountText
    , ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView coverImage
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView dateText
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView titleText
    , ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar toolbar
  ) {
    // The third argument is the count of observable local slots. Here it is 0, so no slot is
    // reserved for change listening. ItemCardBinding, by contrast, reserves 1 for its item.
    super(bindingComponent, root_, 0);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.commentCountText = commentCountText;
    this.contentContainer = contentContainer;
    this.webView = webView;
    this.likeCountText = likeCountText;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
  /**
   * Declared nullable, so an implementation has to accept null.
   */
  public abstract void setViewModel(@Nullable ContentLoader viewModel);

  /**
   * Also nullable; the implementing subclass decides how content and viewModel are used together.
   */
  public abstract void setContent(@Nullable Content content);
}
