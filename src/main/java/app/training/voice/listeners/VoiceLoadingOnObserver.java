/*
 * Turns on loading for the voice recording frame view model: accept posts true to its loading
 * LiveData and ignores the Disposable it is given.
 */
package app.training.voice.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;

public final class VoiceLoadingOnObserver implements Consumer<Disposable> {

    /**
     * View model whose inherited loading LiveData is the only thing this consumer changes.
     */
    public final CaldenixTrainingVoiceRecordingFrameViewModel viewModel;

    public VoiceLoadingOnObserver(CaldenixTrainingVoiceRecordingFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // A null view model from the constructor is caught only here, when accept is first called.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue delivers true on the main thread. A false posted before that delivery replaces
        // it, so observers may never see true.
        this$0.loading.postValue(true);
    }
}
