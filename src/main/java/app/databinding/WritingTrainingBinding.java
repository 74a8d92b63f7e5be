/*
 * Abstract binding for a writing training screen that keeps typed references to its submit and
 * next buttons, answer field, container, question view, timer, and title and subtitle texts, and
 * leaves setting the WritingTrainingViewModel to the concrete binding. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding before assigning the final
 * view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;

public abstract class WritingTrainingBinding extends ViewDataBinding {
  public static final int EMPTY_INDEX;
  public WritingTrainingBinding(Object bindingComponent, View root, int localFieldCount,
      Button submitButton, EditText answerEditText, LinearLayout linearLayout, Button nextButton,
      TextView hintText, RelativeLayout container, CompositionTrainingQuestionView questionView,
      NestedScrollView textScrollArea, FrameLayout createsErrorNode, TimerView timerView,
      TextView titleText, TextView subtitleText, RelativeLayout bottomLayout) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.answerEditText = answerEditText;
    this.nextButton = nextButton;
    this.container = container;
    this.questionView = questionView;
    this.timerView = timerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  public final Button submitButton;
  public final EditText answerEditText;

  public final Button nextButton;

  public final RelativeLayout container;

  public final CompositionTrainingQuestionView questionView;


  public final TimerView timerView;
  public final TextView titleText;
  public final TextView subtitleText;

  static {
    // A blank static final must be assigned once here, so EMPTY_INDEX is always 0.
    EMPTY_INDEX = 0;
  }

  /**
   * Concrete bindings decide how a new view model is stored and rebound; callers only use this
   * signature.
   */
  public abstract void setViewModel(WritingTrainingViewModel viewModel);

  /**
   * Public and not final, so callers can read it and it can be replaced after construction.
   */
  public WritingTrainingViewModel viewModel;
}
