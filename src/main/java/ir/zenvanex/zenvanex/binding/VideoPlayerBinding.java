/*
 * Typed references to the video player layout: a play button, a PlayerView, a progress bar and a
 * thumbnail image. It declares no bindable variables and reserves no observable slots (0 passed to
 * super), so it only gives direct access to these views.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class VideoPlayerBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton playButton;
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.ImageView thumbnailImage;
  protected VideoPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root_
    , android.widget.ImageButton playButton
    , com.google.android.exoplayer2.ui.PlayerView playerView
    , android.widget.ProgressBar progressBar
    , android.widget.ImageView thumbnailImage
  ) {
    super(bindingComponent, root_, 0);
    this.playButton = playButton;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.thumbnailImage = thumbnailImage;
  }
}
