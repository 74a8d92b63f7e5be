/*
 * Handles an RxJava error by casting it to Throwable and passing it to the presenter's
 * showUnknownErrorDialog, so any failure routed here shows the generic error dialog.
 */
package app.training.multiplequestion.controller.item;

public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final VoicePlaybackPresenter presenter;

    public ErrorConsumer(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void accept(Object error) {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        Throwable throwable = (Throwable) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voicePlaybackPresenter, "this$0");
        // A null throwable fails this check and throws before any dialog is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        voicePlaybackPresenter.showUnknownErrorDialog(throwable);
    }
}
