/*
 * Sets the voice recording frame view model's loading flag to true each time accept runs; the
 * Disposable passed in is not used.
 */
package app.training.voice.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;

public final class VoiceLoadingStartObserver implements Consumer<Disposable> {

    /**
     * Given to the constructor and stored as is, with no null check.
     */
    public final CaldenixTrainingVoiceRecordingFrameViewModel viewModel;

    public VoiceLoadingStartObserver(CaldenixTrainingVoiceRecordingFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // The check throws if that constructor argument was null, so the error shows up during
        // accept.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue can be called off the main thread. Observers get true once the main thread
        // runs, unless a later post replaces it first.
        this$0.loading.postValue(true);
    }
}
