package app.training.voice.listeners;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;

/**
 * Passes true to the voice recording frame view model's loading field whenever c is called.
 */
public final class VoiceLoadingOnObserver implements e<c> {

    public final CaldenixTrainingVoiceRecordingFrameViewModel viewModel;

    public VoiceLoadingOnObserver(CaldenixTrainingVoiceRecordingFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable is never read. Every call passes true regardless of the argument.
     */
    @Override
    public void c(c disposable) {
        BaseLdViewModel this$0 = viewModel;
        j.e(this$0, "this$0");
        this$0.loading.j(true);
    }
}
