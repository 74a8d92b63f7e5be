package app.dictation.listeners;

import app.seldarix.dictation.model.DictationTrainingItemMapper;
import app.seldarix.dictation.model.DictationTrainingItemViewModel;
import dictation.training.item.DictationTrainingItem;
import lesson.scope.FilterScope;
import lesson.voice.VoiceSettings;

/**
 * Maps the zipped (item, voice, keyboard) triple to a view model without preparing media; compare
 * MediaPrepareFunction.
 */
public final class TrainingStateMapper implements b1.a.i.d.j {

    public final DictationTrainingPresenter owner;

    public TrainingStateMapper(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final Object apply(Object o) {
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
        // The presenter keeps the latest model, which ViewRefreshRunnable later reads to show the
        // training state.
        presenter.viewModel = item2;
        return item2;
    }
}
