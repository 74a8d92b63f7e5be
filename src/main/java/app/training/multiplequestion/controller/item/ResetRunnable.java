package app.training.multiplequestion.controller.item;

/**
 * Restarts the current training item when run.
 */
public final class ResetRunnable implements b1.a.i.d.a {
    public final VoicePlaybackPresenter presenter;

    public ResetRunnable(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void run() {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        d1.n.c.j.e(voicePlaybackPresenter, "this$0");
        voicePlaybackPresenter.startTrainingItem2();
    }
}
