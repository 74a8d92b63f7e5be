/*
 * Maps an item result to the work of saving it as a speaking memo. apply returns an error
 * Completable carrying an illegal-training-state exception when the result is null. Otherwise it
 * returns the owner's speaking memo repository save call for that result.
 */
package app.speaking.session.feedback.item;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import skit.quiz.training.speaking.item.SpeakingItemResult;

public final class SpeakingResultConverter implements Function {
    public final PlaySpeakingItemUseCaseImpl owner;

    public SpeakingResultConverter(PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl) {
        this.owner = playSpeakingItemUseCaseImpl;
    }

    @Override
    public final Object apply(Object obj) {
        PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl = this.owner;
        SpeakingItemResult speakingItemResult = (SpeakingItemResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playSpeakingItemUseCaseImpl, "this$0");
        // A null result is reported as an error value rather than thrown, so the failure travels
        // down the stream as an error signal instead of escaping from the mapping function.
        if (speakingItemResult == null) {
            return new CompletableError(new SeldaRixModuleException.IllegalTrainingState("PlaySpeakingTrainingUseCaseImpl#saveMemoしようとしたがSpeakingTrainingItemIdからResultを取得できなかった"));
        }
        return playSpeakingItemUseCaseImpl.speakingMemoRepository.save(speakingItemResult);
    }
}
