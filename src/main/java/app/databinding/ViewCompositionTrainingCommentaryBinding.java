/*
 * Abstract binding for a layout that pairs a texture view and a playback control with a scrollable
 * commentary view. It exposes the commentary view, the texture view and its RelativeLayout
 * container, a thumbnail, the playback control and the root layout. Subclasses pass the inflated
 * views to the constructor, which stores six of them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView;

public abstract class ViewCompositionTrainingCommentaryBinding extends ViewDataBinding {
  public ViewCompositionTrainingCommentaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompositionCommentaryView commentaryView, DeprecatedHighVisionTextureView videoView,
      RelativeLayout relativeLayout, FrameLayout fadeout, ImageView thumbnail,
      DeprecatedPlaybackControlView playbackControl, NestedScrollView commentaryScroll,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentaryView = commentaryView;
    this.videoView = videoView;
    // videoContainer takes the first RelativeLayout argument and rootLayout takes the last, so
    // both arguments share a type and must be passed in the right order.
    this.videoContainer = relativeLayout;
    this.thumbnail = thumbnail;
    this.playbackControl = playbackControl;
    this.rootLayout = root;
  }
  public final CompositionCommentaryView commentaryView;
  public final DeprecatedHighVisionTextureView videoView;
  public final RelativeLayout videoContainer;
  public final ImageView thumbnail;
  public final DeprecatedPlaybackControlView playbackControl;
  public final RelativeLayout rootLayout;
}
