package app.training.multiplequestion.controller.item;

/**
 * Restarts the item on any error. The throwable's type and message play no part.
 */
public final class ErrorRetryConsumer implements b1.a.i.d.e {
    public final VoicePlaybackPresenter presenter;

    public ErrorRetryConsumer(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void c(Object obj) {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        d1.n.c.j.e(voicePlaybackPresenter, "this$0");
        voicePlaybackPresenter.startTrainingItem2();
    }
}
