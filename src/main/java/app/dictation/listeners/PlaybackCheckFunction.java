/*
 * Rx mapping step that takes an existing training view model, prepares the presenter's media
 * player with the voice path the model resolves, and passes the same model on unchanged. A false
 * result from the preparation becomes a thrown FailedPrepareMediaPlayer, so the stream ends in
 * error.
 */
package app.dictation.listeners;

import app.seldarix.dictation.model.DictationTrainingItemViewModel;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class PlaybackCheckFunction implements io.reactivex.rxjava3.functions.Function<Object, DictationTrainingItemViewModel> {

    public final DictationTrainingPresenter owner;

    public PlaybackCheckFunction(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final DictationTrainingItemViewModel apply(Object o) throws SeldaRixModuleException.FailedPrepareMediaPlayer {
        DictationTrainingPresenter presenter = this.owner;
        DictationTrainingItemViewModel model = (DictationTrainingItemViewModel) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Unlike the Triple-based steps, this one leaves the presenter's stored view model as it
        // is.
        if (presenter.prepareMediaPlayer(model.getTrainingVoiceStateViewModel().resolveVoicePath())) {
            return model;
        }
        throw new SeldaRixModuleException.FailedPrepareMediaPlayer();
    }
}
