/*
 * Posts false to the voice recording frame view model's loading LiveData whenever this RxJava
 * Action runs, which ends the loading state.
 */
package app.training.voice.listeners;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;

public final class VoiceLoadingOffRunnable implements Action {

    /**
     * Stored unchecked, so a null value only fails inside run.
     */
    public final CaldenixTrainingVoiceRecordingFrameViewModel viewModel;

    public VoiceLoadingOffRunnable(CaldenixTrainingVoiceRecordingFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // This is where a null constructor argument is first reported.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value is queued for the main thread, so this works from a background thread; if a
        // newer value is posted before delivery, observers see that one instead.
        this$0.loading.postValue(false);
    }
}
