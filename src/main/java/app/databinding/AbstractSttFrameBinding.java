/*
 * Declares the data-bound speech-to-text training frame. The constructor receives every mapped
 * view, keeps the bottom operation and sheet views, the bottom background image, the image,
 * question and timer views as public fields, and passes the rest to ViewDataBinding. A
 * CaldenixTrainingSttFrameViewModel is held in viewModel and supplied through the abstract
 * setViewModel. Callers obtain an instance from the static inflate, which builds the binding for
 * R.layout.fragment_caldenix_training_stt_frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;

public abstract class AbstractSttFrameBinding extends ViewDataBinding {

    // bound views

    public final SttFrameBottomOperationView bottomOperationView;

    public final SttFrameBottomSheetView bottomSheetView;

    public final ImageView backgroundImage;

    public final ImageView imageView;

    public final CompositionTrainingQuestionView questionView;



    /**
     * Unlike the view fields, this is not final, so it can be replaced after construction.
     */
    public CaldenixTrainingSttFrameViewModel viewModel;

    public final TimerView timerView;

    public AbstractSttFrameBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , Space bottomBackground
            , ImageView bottomBackgroundImage
            , SttFrameBottomOperationView bottomOperationView
            , SttFrameBottomSheetView bottomSheetView
            , ImageView imageView
            , CompositionTrainingQuestionView questionView
            , NestedScrollView questionViewScrollView
            , FrameLayout topBackground
            , TimerView timerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomOperationView = bottomOperationView;
        this.bottomSheetView = bottomSheetView;
        // The bottomBackgroundImage argument is exposed under the shorter name backgroundImage.
        this.backgroundImage = bottomBackgroundImage;
        this.imageView = imageView;
        this.questionView = questionView;
        this.timerView = timerView;
    }
    public abstract void setViewModel(CaldenixTrainingSttFrameViewModel viewModel);

    public static final int DEFAULT_ID = 0;

    // Static factory for R.layout.fragment_caldenix_training_stt_frame, as its callers use it.
    public static AbstractSttFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout id selects the binding class through data binding's mapper, and the result is
        // cast to this type by generic inference. With attachToRoot true, the new view is added to
        // root at once.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_caldenix_training_stt_frame, root, attachToRoot, null);
    }
}
