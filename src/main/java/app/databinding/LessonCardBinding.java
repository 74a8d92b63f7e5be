/*
 * Plain holder for the views of a card layout: a title bar, speed and action buttons, four
 * FrameLayout containers, an included audio control, a recording area, a score area and a timer.
 * Nothing here inflates, observes or updates the views. The constructor only keeps references, and
 * 8 of its 31 view parameters are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.RecordingView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;

public final class LessonCardBinding {
  /**
   * The card's root. The only other containers kept are the four FrameLayouts and the
   * LinearLayouts recordingContainer and scoreContainer.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardTitleBarQuizView titleBar;

  @NonNull
  public final VoiceSpeedControlButton speedButton;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final FrameLayout balloonContainer;

  @NonNull
  public final ImageView balloonIcon;

  /**
   * This is an included layout's own binding, so its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ProgressBarBinding audioControl;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout recordingContainer;

  @NonNull
  public final TextView recordingText;

  @NonNull
  public final RecordingView recordingView;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final SwitchCompat scoreSwitch;

  @NonNull
  public final TimerView timerView;

  /**
   * Many parameters share a type: three MaterialButtons (firstButton, secondButton, playButton),
   * four FrameLayouts and five TextViews. A call that swaps two of them still compiles but wires
   * the wrong view, so the argument order must match the parameter list.
   */
  public LessonCardBinding(@NonNull RelativeLayout rootLayout,
      @NonNull BalloonLayout balloonLayout, @NonNull RelativeLayout titleLayout,
      @NonNull CardTitleBarQuizView titleBar, @NonNull VoiceSpeedControlButton speedButton,
      @NonNull MaterialButton firstButton, @NonNull LinearLayout actionLayout,
      @NonNull TextView titleText, @NonNull FrameLayout leftContainer,
      @NonNull FrameLayout rightContainer, @NonNull TextView subtitleText,
      @NonNull ImageView rightIcon, @NonNull MaterialButton secondButton,
      @NonNull FrameLayout balloonContainer, @NonNull ImageView balloonIcon,
      @NonNull ProgressBarBinding audioControl, @NonNull ImageButton closeButton,
      @NonNull RelativeLayout controlLayout, @NonNull View divider,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout recordingLayout,
      @NonNull LinearLayout recordingContainer, @NonNull TextView recordingText,
      @NonNull RecordingView recordingView, @NonNull MaterialButton playButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout scoreContainer,
      @NonNull TextView scoreTitle, @NonNull TextView scoreText, @NonNull SwitchCompat scoreSwitch,
      @NonNull TimerView timerView) {
    // balloonLayout, titleLayout, actionLayout, controlLayout, recordingLayout, subtitleText,
    // divider and scrollView are only received, so no field reaches them later.
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.speedButton = speedButton;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.rightIcon = rightIcon;
    this.secondButton = secondButton;
    this.balloonContainer = balloonContainer;
    this.balloonIcon = balloonIcon;
    this.audioControl = audioControl;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.recordingContainer = recordingContainer;
    this.recordingText = recordingText;
    this.recordingView = recordingView;
    this.playButton = playButton;
    this.scoreContainer = scoreContainer;
    this.scoreTitle = scoreTitle;
    this.scoreText = scoreText;
    this.scoreSwitch = scoreSwitch;
    this.timerView = timerView;
  }
}
