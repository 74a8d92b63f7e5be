/*
 * Plain holder for the views of a quiz screen: title bars, content, answer and feedback
 * containers, texts, a dictation view and keyboard view, buttons, a nested sound-player binding,
 * an animation view, a result message, a rating check box, a timer and a speed button. It does no
 * lookup or inflation of its own. The caller finds each view and passes it to the single
 * constructor, after which the fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.dictationview.DictationView;
import jp.prideno.ecp.android.dictationview.KeyboardView;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.training.CardTitleBarGravityCenterView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.ResultMessageView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;
import app.ui.databinding.ProgressBarBinding;

public final class QuizScreenBinding {
  public final RelativeLayout rootLayout;

  public final CardTitleBarQuizView titleBar;

  public final RelativeLayout contentContainer;

  public final RelativeLayout answerContainer;

  public final RelativeLayout feedbackContainer;

  public final TextView titleText;

  public final TextView descriptionText;

  public final RelativeLayout dictationContainer;

  public final View dictationDivider;

  public final TextView count;

  public final DictationView dictationView;

  public final Button checkButton;

  public final KeyboardView keyboardView;

  public final ImageButton keyboardHideButton;

  public final View footerDivider;

  public final Button nextButton;

  /**
   * soundPlayer is a nested binding, not a view, so the views inside it are reached through that
   * binding.
   */
  public final ProgressBarBinding soundPlayer;

  public final LottieAnimationView lottieView;

  public final ResultMessageView resultMessageView;

  public final MaterialCheckBox rateCheckBox;

  public final Button rateButton;

  public final TimerView timerView;

  public final CardTitleBarGravityCenterView gravityTitleBar;

  public final VoiceSpeedControlButton speedButton;

  /**
   * The constructor is purely positional, and many neighbours share a type. Examples are the
   * RelativeLayout containers, the TextViews titleText, descriptionText, count and label, the
   * Buttons check, next and rate, and the plain View dividers. Passing two of them swapped still
   * compiles but binds the wrong view, so callers must match this order exactly.
   */
  public QuizScreenBinding(RelativeLayout rootLayout, View topDivider,
      CardTitleBarQuizView titleBar, RelativeLayout contentContainer,
      RelativeLayout answerContainer, RelativeLayout feedbackContainer,
      TextView titleText, TextView descriptionText,
      ImageButton closeButton, RelativeLayout dictationContainer,
      View dictationDivider, TextView count, TextView label,
      DictationView dictationView, RelativeLayout footerContainer,
      LinearLayout keyboardArea, Button checkButton,
      FrameLayout progressContainer, KeyboardView keyboardView,
      ImageButton keyboardHideButton, View footerDivider,
      Button nextButton, ProgressBarBinding soundPlayer,
      LottieAnimationView lottieView, ResultMessageView resultMessageView,
      MaterialCheckBox rateCheckBox, Button rateButton,
      TimerView timerView, CardTitleBarGravityCenterView gravityTitleBar,
      VoiceSpeedControlButton speedButton) {
    // No argument is checked here, so a null passed in is stored as it is.
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.contentContainer = contentContainer;
    this.answerContainer = answerContainer;
    this.feedbackContainer = feedbackContainer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dictationContainer = dictationContainer;
    this.dictationDivider = dictationDivider;
    this.count = count;
    this.dictationView = dictationView;
    this.checkButton = checkButton;
    this.keyboardView = keyboardView;
    this.keyboardHideButton = keyboardHideButton;
    this.footerDivider = footerDivider;
    this.nextButton = nextButton;
    this.soundPlayer = soundPlayer;
    this.lottieView = lottieView;
    this.resultMessageView = resultMessageView;
    this.rateCheckBox = rateCheckBox;
    this.rateButton = rateButton;
    this.timerView = timerView;
    this.gravityTitleBar = gravityTitleBar;
    this.speedButton = speedButton;
  }
}
