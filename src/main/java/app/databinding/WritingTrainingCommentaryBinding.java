/*
 * Abstract data binding base for a writing training commentary screen. It holds final references
 * to its buttons, commentary view, video and playback views, check box and containers, plus a view
 * model field. A subclass provides setViewModel. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores each view argument in its field. Code
 * that drives the screen reaches the views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

/**
 * ライティング・練習解説画面
 */
public abstract class WritingTrainingCommentaryBinding extends ViewDataBinding {

  public static final int DEFAULT_VARIANT = 0;

  public WritingTrainingCommentaryViewModel viewModel;

  /**
   * Declared abstract so callers can set the view model through this type without knowing the
   * concrete subclass.
   */
  public abstract void setViewModel(
      WritingTrainingCommentaryViewModel viewModel);

  public final MaterialButton nextButton;
  public final MaterialButton prevButton;

  public final MaterialButton replayButton;
  public final MaterialButton skipButton;

  public final CompositionCommentaryView commentaryView;

  public final DeprecatedHighVisionTextureView videoView;
  public final DeprecatedPlaybackControlView playbackControl;

  public final MaterialCheckBox checkBox;

  public final ImageView thumbnailImage;

  public final LinearLayout answerContainer;
  public final LinearLayout contentContainer;
  public final LinearLayout questionContainer;

  public final FrameLayout overlayContainer;
  public final RelativeLayout controlContainer;
  public final RelativeLayout playerContainer;
  public final RelativeLayout rootLayout;

  public final TextView titleText;

  /**
   * Parameter order differs from the field order, and several parameters share a type such as
   * MaterialButton or LinearLayout. A subclass passing views by position must therefore follow
   * this signature exactly, since a swap still compiles.
   */
  public WritingTrainingCommentaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerContainer,
      LinearLayout questionContainer, CompositionCommentaryView commentaryView,
      MaterialButton nextButton, MaterialButton prevButton,
      LinearLayout contentContainer, DeprecatedHighVisionTextureView videoView,
      RelativeLayout playerContainer, FrameLayout overlayContainer,
      MaterialButton replayButton, ImageView thumbnailImage,
      DeprecatedPlaybackControlView playbackControl,
      RelativeLayout controlContainer, MaterialButton skipButton,
      TextView titleText, MaterialCheckBox checkBox,
      NestedScrollView scrollView, RelativeLayout rootLayout) {

    // The base class keeps the root and binding component, and the local field count sizes its
    // table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);

    this.answerContainer = answerContainer;
    this.questionContainer = questionContainer;

    this.commentaryView = commentaryView;
    this.nextButton = nextButton;
    this.prevButton = prevButton;

    this.contentContainer = contentContainer;
    this.videoView = videoView;
    this.playerContainer = playerContainer;
    this.overlayContainer = overlayContainer;

    this.replayButton = replayButton;
    this.thumbnailImage = thumbnailImage;
    this.playbackControl = playbackControl;
    this.controlContainer = controlContainer;
    this.skipButton = skipButton;

    this.titleText = titleText;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
  }
}
