/*
 * Rx mapping step that turns a Triple of training item, voice settings and keyboard scope into a
 * view model via DictationTrainingItemMapper, records it as the presenter's current model and
 * returns it. It does the same conversion as MediaPrepareFunction but does not touch the media
 * player, so it has no failure path for playback preparation.
 */
package app.dictation.listeners;

import app.seldarix.dictation.model.DictationTrainingItemMapper;
import app.seldarix.dictation.model.DictationTrainingItemViewModel;
import dictation.training.item.DictationTrainingItem;
import lesson.scope.FilterScope;
import lesson.voice.VoiceSettings;

public final class TrainingStateMapper implements io.reactivex.rxjava3.functions.Function<Object, DictationTrainingItemViewModel> {

    public final DictationTrainingPresenter owner;

    public TrainingStateMapper(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final DictationTrainingItemViewModel apply(Object o) {
        DictationTrainingPresenter presenter = this.owner;
        kotlin.Triple triple = (kotlin.Triple) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        DictationTrainingItem item = (DictationTrainingItem) triple.getFirst();
        VoiceSettings trainingVoiceState = (VoiceSettings) triple.getSecond();
        FilterScope trainingKeyboardState = (FilterScope) triple.getThird();
        // Each component is checked for null before mapping; a null item, voice state or scope
        // throws with its own label rather than reaching the mapper.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "trainingItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trainingVoiceState, "trainingVoiceState");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trainingKeyboardState, "trainingKeyboardState");
        DictationTrainingItemViewModel item2 = DictationTrainingItemMapper.toModel(item, trainingVoiceState, trainingKeyboardState);
        // ViewRefreshRunnable reads this field later and throws if it is still unset, so this step
        // has to run before any refresh.
        presenter.viewModel = item2;
        return item2;
    }
}
