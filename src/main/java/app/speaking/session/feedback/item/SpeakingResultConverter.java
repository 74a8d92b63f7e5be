package app.speaking.session.feedback.item;

import b1.a.i.d.j;
import b1.a.i.e.e.a.i;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import skit.quiz.training.speaking.item.SpeakingItemResult;

/**
 * Saves a speaking item result as a memo through the owner's repository.
 */
public final class SpeakingResultConverter implements j {
    public final PlaySpeakingItemUseCaseImpl owner;

    public SpeakingResultConverter(PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl) {
        this.owner = playSpeakingItemUseCaseImpl;
    }

    @Override
    public final Object apply(Object obj) {
        PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl = this.owner;
        SpeakingItemResult speakingItemResult = (SpeakingItemResult) obj;
        d1.n.c.j.e(playSpeakingItemUseCaseImpl, "this$0");
        // A null result never reaches the repository; an IllegalTrainingState is returned instead
        // of thrown, so failure travels as the returned value.
        if (speakingItemResult == null) {
            return new i(new SeldaRixModuleException.IllegalTrainingState("PlaySpeakingTrainingUseCaseImpl#saveMemoしようとしたがSpeakingTrainingItemIdからResultを取得できなかった"));
        }
        return playSpeakingItemUseCaseImpl.speakingMemoRepository.save(speakingItemResult);
    }
}
