/*
 * Abstract data-binding base for a voice-recording frame of a training screen, with two image
 * views, a bottom operation view, a question view and a timer. The constructor forwards the
 * binding component, root and observer-slot count to ViewDataBinding and keeps those five views.
 * setViewModel is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.VoiceRecordingFrameBottomOperationView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;

public abstract class VoiceRecordingFrameBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final VoiceRecordingFrameBottomOperationView bottomOperationView;

    public final ImageView backImageView;

    public final CompositionTrainingQuestionView compositionView;

    public final TimerView timerView;

    /**
     * Starts null; nothing in this class assigns it or reads it.
     */
    public CaldenixTrainingVoiceRecordingFrameViewModel viewModel;

    /**
     * space, scrollView and frameLayout are accepted but not kept, so they cannot be reached
     * through this binding.
     */
    public VoiceRecordingFrameBinding(Object bindingComponent, View root, int localFieldCount, Space space,  ImageView imageView,  VoiceRecordingFrameBottomOperationView bottomOperationView,  ImageView backImageView,  CompositionTrainingQuestionView compositionView,  NestedScrollView scrollView,  FrameLayout frameLayout,  TimerView timerView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.bottomOperationView = bottomOperationView;
        this.backImageView = backImageView;
        this.compositionView = compositionView;
        this.timerView = timerView;
    }

    /**
     * Subclasses decide how a new model reaches the views.
     */
    public abstract void setViewModel(CaldenixTrainingVoiceRecordingFrameViewModel viewModel);

    public static final int sFlags = 0;
}
