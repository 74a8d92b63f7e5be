package app.training.voice.listeners;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;

/**
 * On each call of c, gives the voice recording frame view model's loading field the value true.
 */
public final class VoiceLoadingStartObserver implements e<c> {

    public final CaldenixTrainingVoiceRecordingFrameViewModel viewModel;

    public VoiceLoadingStartObserver(CaldenixTrainingVoiceRecordingFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable parameter is unused. Only the stored view model is touched, and always with
     * true.
     */
    @Override
    public void c(c disposable) {
        BaseLdViewModel this$0 = viewModel;
        j.e(this$0, "this$0");
        this$0.loading.j(true);
    }
}
