/*
 * Handles an RxJava error by restarting the training item through the presenter's
 * startTrainingItem.
 */
package app.training.multiplequestion.controller.item;

public final class ErrorRetryConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final VoicePlaybackPresenter presenter;

    public ErrorRetryConsumer(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void accept(Object error) {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        Throwable throwable = (Throwable) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voicePlaybackPresenter, "this$0");
        // The restart is the same for every kind of error.
        voicePlaybackPresenter.startTrainingItem();
    }
}
