/*
 * Abstract data binding for a training frame whose layout holds an image, a bottom operation view,
 * a background image, a question view and a timer. The constructor forwards the binding component,
 * root view and observable count to ViewDataBinding and stores those views in final fields. The
 * frame's view model comes in through the abstract setViewModel, which a generated subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.NextButtonFrameBottomOperationView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;

public abstract class BaseNextButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public CaldenixTrainingNextButtonFrameViewModel viewModel;
    public final ImageView imageView;

    public final NextButtonFrameBottomOperationView bottomOperationView;

    public final ImageView backgroundImage;

    public final CompositionTrainingQuestionView questionView;

    public final TimerView timerView;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * i is the count of local observable fields that ViewDataBinding reserves listeners for.
     * Arguments are matched by position, so the two ImageView parameters must keep their order:
     * image first, background second.
     */
    public BaseNextButtonBinding(Object obj, View v, int i, ImageView image, NextButtonFrameBottomOperationView bottomView, ImageView background, CompositionTrainingQuestionView question, NestedScrollView scrollView, FrameLayout frame, TimerView timer) {
        super(obj, v, i);
        imageView = image;
        bottomOperationView = bottomView;
        backgroundImage = background;
        questionView = question;
        timerView = timer;
    }

    public abstract void setViewModel(CaldenixTrainingNextButtonFrameViewModel caldenixTrainingNextButtonFrameViewModel);
}
