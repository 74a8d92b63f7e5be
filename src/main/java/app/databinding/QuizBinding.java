/*
 * Abstract data binding for a card layout holding a title bar, a RecyclerView, texts, an animation
 * view, a timer, an optional audio control and three included bindings. The static bind attaches
 * it to a view that is already inflated. The constructor stores most views, but not quizContainer
 * or scrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;

public abstract class QuizBinding extends ViewDataBinding {
  public static final int VIEW_INDEX = 0;

  /** Binds an inflated R.layout.fragment_spell_training_item. */
  public static QuizBinding bind(@NonNull View view) {
    // Passes no binding component. The cast holds only when the binding created for this layout is
    // a QuizBinding subclass.
    return (QuizBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_spell_training_item);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardTitleBarQuizView cardTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Marked nullable, so callers must check it before use.
   */
  @Nullable
  public final ProgressBarBinding audioControl;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TimerView timerView;

  /**
   * Along with includeTop and includeBottom, this is a nested binding; its views are reached
   * through it.
   */
  @NonNull
  public final ControlBarBindingBase includeMiddle;

  @NonNull
  public final ButtonRowBinding includeTop;

  @NonNull
  public final ImageButtonFrameBinding includeBottom;

  /**
   * The constructor takes includeTop before includeMiddle, unlike the field order above. Views of
   * the same type, such as the two TextViews, must be passed in parameter order.
   */
  public QuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout rootLayout, @NonNull CardTitleBarQuizView cardTitleBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull FrameLayout quizContainer, @Nullable ProgressBarBinding audioControl,
      @NonNull LottieAnimationView animationView, @NonNull Space spaceView,
      @NonNull TextView scoreView, @NonNull TimerView timerView,
      @Nullable ButtonRowBinding includeTop, @Nullable ControlBarBindingBase includeMiddle,
      @Nullable ImageButtonFrameBinding includeBottom, @NonNull ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardTitleBar = cardTitleBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.audioControl = audioControl;
    this.animationView = animationView;
    this.spaceView = spaceView;
    this.scoreView = scoreView;
    this.timerView = timerView;
    this.includeTop = includeTop;
    this.includeMiddle = includeMiddle;
    this.includeBottom = includeBottom;
  }

}
