/*
 * Abstract data binding base for a screen built from a swipe-to-refresh container, a header image,
 * a toolbar and a WebView, with an AboutPresenter kept in the mViewModel variable for the layout's
 * expressions.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.viewmodel.AboutPresenter;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final WebView webView;

  protected AboutPresenter mViewModel;

  protected WebViewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      SwipeRefreshLayout swipeRefresh, ImageView headerImage, MyToolbar toolbar, WebView webView) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, so changes inside
    // mViewModel do not mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.swipeRefresh = swipeRefresh;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
