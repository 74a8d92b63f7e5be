/*
 * Looks up the review for the owner's current item in a map of reviews keyed by item id and wraps
 * it as a Maybe. apply emits the review through MaybeJust only when the entry exists and is a
 * SpeakingResultReview. Otherwise it returns the shared empty Maybe, so downstream code sees
 * either exactly one review or completion with nothing.
 */
package app.speaking.session.feedback.item;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;

import java.util.Map;

import training.item.record.ReviewableTrainingItem;
import skit.quiz.training.speaking.result.SpeakingResultReview;

public final class SpeakingResultOptionalMapper implements Function {
    public final PlaySpeakingItemUseCaseImpl owner;

    public SpeakingResultOptionalMapper(PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl) {
        this.owner = playSpeakingItemUseCaseImpl;
    }

    @Override
    public final Object apply(Object obj) {
        PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl = this.owner;
        Map map = (Map) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playSpeakingItemUseCaseImpl, "this$0");
        // The key is the id of the item the owner currently holds; an entry whose value is not a
        // ReviewableTrainingItem throws ClassCastException.
        ReviewableTrainingItem reviewableTrainingItem = (ReviewableTrainingItem) map.get(playSpeakingItemUseCaseImpl.getItem().getId());
        io.reactivex.rxjava3.core.Maybe maybe = null;
        if (reviewableTrainingItem != null) {
            SpeakingResultReview speakingResultReview;
            if (reviewableTrainingItem instanceof SpeakingResultReview) {
                speakingResultReview = (SpeakingResultReview) reviewableTrainingItem;
            } else {
                speakingResultReview = null;
            }
            if (speakingResultReview != null) {
                maybe = new MaybeJust<>(speakingResultReview);
            }
        }
        // Empty when there is no stored review or it is not a speaking review
        return maybe == null ? io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty.INSTANCE : maybe;
    }
}
