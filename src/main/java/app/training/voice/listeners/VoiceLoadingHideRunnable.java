/*
 * Turns off the voice recording frame view model's loading flag by posting false each time this
 * RxJava Action runs.
 */
package app.training.voice.listeners;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;

public final class VoiceLoadingHideRunnable implements Action {

    /**
     * Voice recording view model; only the loading LiveData inherited from the base view model is
     * changed.
     */
    public final CaldenixTrainingVoiceRecordingFrameViewModel viewModel;

    public VoiceLoadingHideRunnable(CaldenixTrainingVoiceRecordingFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Throws at this point if the view model is null, because the constructor does not check
        // it.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue allows calls from any thread and delivers on the main thread, where a burst of
        // posts collapses into the last value.
        this$0.loading.postValue(false);
    }
}
