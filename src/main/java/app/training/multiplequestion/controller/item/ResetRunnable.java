/*
 * Restarts the training item through the presenter's startTrainingItem when run as an RxJava
 * Action; it does the same as ErrorRetryConsumer but takes no error.
 */
package app.training.multiplequestion.controller.item;

public final class ResetRunnable implements io.reactivex.rxjava3.functions.Action {
    public final VoicePlaybackPresenter presenter;

    public ResetRunnable(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void run() {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voicePlaybackPresenter, "this$0");
        voicePlaybackPresenter.startTrainingItem();
    }
}
