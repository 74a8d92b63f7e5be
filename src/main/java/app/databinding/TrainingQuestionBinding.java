/*
 * Holds the views of a training question screen for the code that drives it. These include a pager
 * with its page control, a timer, a question view, a title bar and the nested binding of an
 * operation area. It has no binding logic: the constructor copies each kept argument into the
 * final field of matching role.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.pageControl.PageControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarWithBlankView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.LorbeZoQuestionsView;

public final class TrainingQuestionBinding {

  public final View bottomSpacer;
  public final RelativeLayout backgroundLayout;
  public final View headerDivider;
  public final View topDivider;
  public final View leftOverlay;
  public final View rightOverlay;

  /**
   * This is a nested binding object rather than a view, so the views of that area are reached
   * through it.
   */
  public final ProgressBarBinding operationBinding;
  public final PageControlView pageControl;
  public final TimerView timerView;
  /**
   * Nothing here links pageControl to pager, so keeping the page indicator in step with the pager
   * is up to the caller.
   */
  public final ViewPager pager;

  public final Button nextButton;
  public final ImageView iconImage;

  public final LorbeZoQuestionsView questionsView;
  public final CardTitleBarWithBlankView titleBar;

  public final RelativeLayout contentLayout;
  public final TextView titleText;

  /**
   * Arguments are positional and many share the type View or RelativeLayout. Swapping two of the
   * same type still compiles but wires the wrong view, so callers must follow this exact order.
   */
  public TrainingQuestionBinding(
      RelativeLayout rootLayout, Button nextButton,
      View headerDivider, CardTitleBarWithBlankView titleBar,
      RelativeLayout contentLayout, View topDivider,
      ImageView iconImage, LinearLayout headerLayout,
      RelativeLayout backgroundLayout, RelativeLayout bottomLayout,
      LorbeZoQuestionsView questionsView, View bottomSpacer,
      TextView titleText, View leftOverlay,
      View rightOverlay, PageControlView pageControl,
      ProgressBarBinding operationBinding, TimerView timerView,
      ViewPager pager
  ) {
    this.nextButton = nextButton;
    this.headerDivider = headerDivider;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.iconImage = iconImage;
    this.backgroundLayout = backgroundLayout;
    this.questionsView = questionsView;
    this.bottomSpacer = bottomSpacer;
    this.titleText = titleText;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.pageControl = pageControl;
    this.operationBinding = operationBinding;
    this.timerView = timerView;
    this.pager = pager;
  }
}
