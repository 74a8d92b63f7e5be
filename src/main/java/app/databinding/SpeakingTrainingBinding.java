/*
 * Abstract binding for a speaking training layout that keeps the controls and bottom layouts,
 * action, retry and submit buttons, record and stop image buttons, an answer input, a question
 * view, an animation view, a timer view and a counter text as final fields. A nullable view model
 * sits in the public mViewModel field, and setViewModel is left to a concrete subclass. It
 * declares no setters for the views, so callers reach them only through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class SpeakingTrainingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout controlsLayout;
    /**
     * actionButton and retryButton share the MaterialButton type, so swapping their constructor
     * arguments would compile without complaint.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final jp.prideno.ecp.android.shared.ecp.view.button.Button submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText answerInput;
    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    /**
     * bottomLayout and controlsLayout are both RelativeLayout, so the same care applies to their
     * argument order.
     */
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView questionView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * recordButton and stopButton are both ImageButton, so an order swap in the constructor
     * arguments would not be caught by the compiler.
     */
    @NonNull
    public final android.widget.ImageButton recordButton;
    @NonNull
    public final android.widget.ImageButton stopButton;
    @NonNull
    public final jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView timerView;
    @NonNull
    public final android.widget.TextView counterText;

    /**
     * Arguments arrive in layout order, which differs from field declaration order; each
     * assignment matches by parameter name.
     */
    public SpeakingTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomContainer, android.widget.RelativeLayout controlsLayout, com.google.android.material.button.MaterialButton actionButton, android.widget.ImageView iconView, jp.prideno.ecp.android.shared.ecp.view.button.Button submitButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.EditText answerInput, com.google.android.material.button.MaterialButton retryButton, android.widget.RelativeLayout bottomLayout, jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView questionView, com.airbnb.lottie.LottieAnimationView animationView, android.widget.ImageButton recordButton, android.widget.ImageButton stopButton, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.RelativeLayout resultImageLayout, android.widget.FrameLayout explanationFrame, jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView timerView, android.widget.TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsLayout = controlsLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.answerInput = answerInput;
        this.retryButton = retryButton;
        this.bottomLayout = bottomLayout;
        this.questionView = questionView;
        this.animationView = animationView;
        this.recordButton = recordButton;
        this.stopButton = stopButton;
        this.timerView = timerView;
        this.counterText = counterText;
    }
    /**
     * Abstract: a concrete subclass decides how the view model is stored and what gets rebound.
     */
    public abstract void setViewModel(@Nullable jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel viewModel);

    /**
     * Public and mutable; this class neither reads nor writes it.
     */
    public jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel mViewModel;
}
