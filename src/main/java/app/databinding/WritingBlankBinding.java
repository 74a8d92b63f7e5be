/*
 * Abstract binding for a writing-blank training layout that keeps check and next buttons, a
 * keyboard view, an input layout, a question view, an animation view, a timer view and the root
 * layout. A nullable view model lives in the public mViewModel field; getViewModel returns that
 * field and setViewModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class WritingBlankBinding extends ViewDataBinding {
    /**
     * checkButton and nextButton share a type, so swapping their constructor arguments would
     * compile; so would swapping rootLayout and inputLayout.
     */
    @NonNull
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button checkButton;
    @NonNull
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button nextButton;
    @NonNull
    public final jp.prideno.ecp.android.dictationview.KeyboardView keyboardView;
    @NonNull
    public final android.widget.RelativeLayout inputLayout;
    @NonNull
    public final jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView questionView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView timerView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Arguments come in layout order, not field order; rootLayout is first here though declared
     * last, and assignments match by parameter name.
     */
    public WritingBlankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout, jp.prideno.ecp.android.shared.ecp.view.button.Button checkButton, jp.prideno.ecp.android.dictationview.KeyboardView keyboardView, android.widget.RelativeLayout inputLayout, jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView questionView, com.airbnb.lottie.LottieAnimationView animationView, jp.prideno.ecp.android.shared.ecp.view.button.Button nextButton, android.widget.FrameLayout contentFrame, jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView timerView, android.widget.RelativeLayout resultLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkButton = checkButton;
        this.nextButton = nextButton;
        this.keyboardView = keyboardView;
        this.inputLayout = inputLayout;
        this.questionView = questionView;
        this.animationView = animationView;
        this.timerView = timerView;
        this.rootLayout = rootLayout;
    }
    /**
     * Returns whatever mViewModel holds, which is null until something assigns it.
     */
    public jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract: how the value reaches mViewModel and which views rebind is up to the subclass.
     */
    public abstract void setViewModel(@Nullable jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel viewModel);

    public jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel mViewModel;
}
