package app.training.multiplequestion.controller.item;

/**
 * Shows the generic error dialog for the received value. The value must be a Throwable, or the
 * cast fails.
 */
public final class ErrorConsumer implements b1.a.i.d.e {
    public final VoicePlaybackPresenter presenter;

    public ErrorConsumer(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void c(Object obj) {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        d1.n.c.j.e(voicePlaybackPresenter, "this$0");
        d1.n.c.j.d(th, "throwable");
        voicePlaybackPresenter.showUnknownErrorDialog2(th);
    }
}
