/*
 * An abstract binding for a read-and-look-up training screen. It keeps references to the question
 * text, timer, composition question view, answer, play and replay buttons, an animation view, a
 * spacer and a content container. It also holds an mViewModel variable, which concrete subclasses
 * assign through setViewModel. The constructor first passes the component, root and local field
 * count to ViewDataBinding, then assigns each view field from its matching parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;

public abstract class ReadAndLookUpTrainingBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Null until a subclass's setViewModel stores a view model, and that call may itself pass
     * null.
     */
    public ReadAndLookUpTrainingViewModel mViewModel;

    public final @NonNull LottieAnimationView animationView;

    public final @NonNull TextView questionText;

    public final @NonNull TimerView timerView;

    public final @NonNull Space spacer;

    public final @NonNull FrameLayout contentContainer;

    public final @NonNull CompositionTrainingQuestionView compositionView;

    public final @NonNull MaterialButton answerButton;

    public final @NonNull ImageButton playButton;

    public final @NonNull ImageButton replayButton;

    static {
        NONE = 0;
    }

    public ReadAndLookUpTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Space spacer, TextView questionText, RelativeLayout contentLayout, MaterialButton answerButton,
        FrameLayout contentContainer, CompositionTrainingQuestionView compositionView,
        LottieAnimationView animationView, ImageButton playButton, ImageButton replayButton,
        NestedScrollView scrollView, FrameLayout timerContainer, TimerView timerView) {
        // ViewDataBinding is initialized before any view field is set, so the superclass
        // constructor cannot see these fields filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.questionText = questionText;
        this.answerButton = answerButton;
        this.contentContainer = contentContainer;
        this.compositionView = compositionView;
        this.animationView = animationView;
        this.playButton = playButton;
        this.replayButton = replayButton;
        this.timerView = timerView;
    }

    /**
     * Accepts null, as the annotation states. What gets bound to the views is decided entirely by
     * the implementing subclass.
     */
    public abstract void setViewModel(@Nullable ReadAndLookUpTrainingViewModel ViewModel);
}
