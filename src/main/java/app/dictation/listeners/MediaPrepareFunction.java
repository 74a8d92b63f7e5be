package app.dictation.listeners;

import app.seldarix.dictation.model.DictationTrainingItemMapper;
import app.seldarix.dictation.model.DictationTrainingItemViewModel;
import dictation.training.item.DictationTrainingItem;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import lesson.scope.FilterScope;
import lesson.voice.VoiceSettings;

/**
 * Turns the zipped (item, voice, keyboard) triple into a view model and prepares playback for it.
 */
public final class MediaPrepareFunction implements b1.a.i.d.j {

    public final DictationTrainingPresenter owner;

    public MediaPrepareFunction(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final Object apply(Object o) throws SeldaRixModuleException.FailedPrepareMediaPlayer {
        DictationTrainingPresenter presenter = this.owner;
        d1.f triple = (d1.f) o;
        d1.n.c.j.e(presenter, "this$0");
        DictationTrainingItem item = (DictationTrainingItem) triple.f;
        VoiceSettings trainingVoiceState = (VoiceSettings) triple.g;
        FilterScope trainingKeyboardState = (FilterScope) triple.h;
        d1.n.c.j.d(item, "trainingItem");
        d1.n.c.j.d(trainingVoiceState, "trainingVoiceState");
        d1.n.c.j.d(trainingKeyboardState, "trainingKeyboardState");
        DictationTrainingItemViewModel item2 = DictationTrainingItemMapper.toModel(item, trainingVoiceState, trainingKeyboardState);
        // Stored on the presenter before preparing, so it stays set even when preparation fails.
        presenter.viewModel = item2;
        if (presenter.prepareMediaPlayer3(item2.viewModel.mediaSource())) {
            return item2;
        }
        // A false result from prepareMediaPlayer3 becomes an error in the stream instead of
        // emitting the model.
        throw new SeldaRixModuleException.FailedPrepareMediaPlayer();
    }
}
