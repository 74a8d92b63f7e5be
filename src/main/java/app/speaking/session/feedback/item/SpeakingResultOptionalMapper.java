package app.speaking.session.feedback.item;

import b1.a.i.d.j;
import b1.a.i.e.e.c.p;

import java.util.Map;

import training.item.record.ReviewableTrainingItem;
import skit.quiz.training.speaking.result.SpeakingResultReview;

/**
 * Looks up the stored review for the owner's current item in a map keyed by training item id.
 */
public final class SpeakingResultOptionalMapper implements j {
    public final PlaySpeakingItemUseCaseImpl owner;

    public SpeakingResultOptionalMapper(PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl) {
        this.owner = playSpeakingItemUseCaseImpl;
    }

    @Override
    public final Object apply(Object obj) {
        PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl = this.owner;
        Map map = (Map) obj;
        d1.n.c.j.e(playSpeakingItemUseCaseImpl, "this$0");
        // A missing key and a review of another type end the same way, so callers cannot tell them
        // apart.
        ReviewableTrainingItem reviewableTrainingItem = (ReviewableTrainingItem) map.get(playSpeakingItemUseCaseImpl.item.trainingItemId);
        b1.a.i.b.h maybe = null;
        if (reviewableTrainingItem != null) {
            SpeakingResultReview speakingResultReview;
            if (reviewableTrainingItem instanceof SpeakingResultReview) {
                speakingResultReview = (SpeakingResultReview) reviewableTrainingItem;
            } else {
                speakingResultReview = null;
            }
            if (speakingResultReview != null) {
                maybe = new p<>(speakingResultReview);
            }
        }
        // Empty when there is no stored review or it is not a speaking review
        return maybe == null ? b1.a.i.e.e.c.e.f : maybe;
    }
}
