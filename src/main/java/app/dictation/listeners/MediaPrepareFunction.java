/*
 * Rx mapping step that unpacks a Triple of training item, voice settings and keyboard scope,
 * builds a view model from them with DictationTrainingItemMapper, stores it on the presenter and
 * prepares the presenter's media player with the model's voice path. The model is returned only
 * when preparation reports success; otherwise the step throws FailedPrepareMediaPlayer, and Rx
 * delivers that as an error to the stream.
 */
package app.dictation.listeners;

import app.seldarix.dictation.model.DictationTrainingItemMapper;
import app.seldarix.dictation.model.DictationTrainingItemViewModel;
import dictation.training.item.DictationTrainingItem;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import lesson.scope.FilterScope;
import lesson.voice.VoiceSettings;

public final class MediaPrepareFunction implements io.reactivex.rxjava3.functions.Function<Object, DictationTrainingItemViewModel> {

    public final DictationTrainingPresenter owner;

    public MediaPrepareFunction(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final DictationTrainingItemViewModel apply(Object o) throws SeldaRixModuleException.FailedPrepareMediaPlayer {
        DictationTrainingPresenter presenter = this.owner;
        // The input must be a kotlin Triple in item, voice, scope order, as built by
        // TrainingVoiceZipFunction; any other object fails this cast with ClassCastException.
        kotlin.Triple triple = (kotlin.Triple) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        DictationTrainingItem item = (DictationTrainingItem) triple.getFirst();
        VoiceSettings trainingVoiceState = (VoiceSettings) triple.getSecond();
        FilterScope trainingKeyboardState = (FilterScope) triple.getThird();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "trainingItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trainingVoiceState, "trainingVoiceState");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trainingKeyboardState, "trainingKeyboardState");
        DictationTrainingItemViewModel item2 = DictationTrainingItemMapper.toModel(item, trainingVoiceState, trainingKeyboardState);
        // Assigned before the player is prepared, so the presenter keeps this model even when
        // preparation fails and the exception below is thrown.
        presenter.viewModel = item2;
        if (presenter.prepareMediaPlayer(item2.getTrainingVoiceStateViewModel().resolveVoicePath())) {
            return item2;
        }
        throw new SeldaRixModuleException.FailedPrepareMediaPlayer();
    }
}
