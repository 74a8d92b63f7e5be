/*
 * Abstract holder for a video layout: a thumbnail image, a texture view for frames, its container,
 * a playback control view and an included progress-bar binding, together with the
 * PlayMovieViewModel that subclasses attach to them. The subclass constructor resolves each view,
 * and setVideoViewModel is how data comes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.movie.player.PlayMovieViewModel;
import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setVideoViewModel runs; VideoPlayerBindingImpl then reads its playback state and
   * player when rebinding.
   */
  public PlayMovieViewModel mVideoViewModel;

  public final ImageView thumbnailImage;

  public final DeprecatedHighVisionTextureView videoTextureView;

  public final RelativeLayout videoContainer;

  public final DeprecatedPlaybackControlView playbackControlView;

  public final ProgressBarBinding playbackControl;

  static {
    DEFAULT_VALUE = 0;
  }

  public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, DeprecatedHighVisionTextureView videoTextureView,
      RelativeLayout videoContainer, DeprecatedPlaybackControlView playbackControlView,
      ProgressBarBinding playbackControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.videoTextureView = videoTextureView;
    this.videoContainer = videoContainer;
    this.playbackControlView = playbackControlView;
    this.playbackControl = playbackControl;
  }

  public abstract void setVideoViewModel(PlayMovieViewModel videoViewModel);
}
