/*
 * Abstract data-binding base for the keyphrase training screen. It keeps the next button, bottom
 * container, question view and timer view, plus the current view model. A subclass supplies
 * setViewModel. The static inflate builds fragment_keyphrase_training through
 * ViewDataBinding.inflateInternal with no binding component and returns the binding the
 * data-binding library maps to that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;

public abstract class KeyphraseTrainingBinding extends ViewDataBinding {
  public static final int NONE;

  public final Button nextButton;

  public final RelativeLayout bottomContainer;

  public final CompositionTrainingQuestionView questionView;

  public final TimerView timerView;

  public KeyphraseTrainingViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * Only nextButton, bottomContainer, questionView and timerView are stored; a subclass must pass
   * all eight views in this fixed order.
   */
  public KeyphraseTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, RelativeLayout keyphraseContainer, Button nextButton,
      RelativeLayout bottomContainer, CompositionTrainingQuestionView questionView,
      NestedScrollView scrollView, FrameLayout timerContainer, TimerView timerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.bottomContainer = bottomContainer;
    this.questionView = questionView;
    this.timerView = timerView;
  }

  public abstract void setViewModel(KeyphraseTrainingViewModel viewModel);

    // Static factories for R.layout.fragment_keyphrase_training, as its callers use them.
    public static KeyphraseTrainingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, which must then be
        // non-null; the generic result is cast to this type.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_keyphrase_training, root, attachToRoot, null);
    }
}
