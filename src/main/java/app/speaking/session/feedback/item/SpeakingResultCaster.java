/*
 * Narrows a training item record to a SpeakingResult: apply returns the same object when it is a
 * SpeakingResult and null for any other record type, with one stateless shared INSTANCE.
 */
package app.speaking.session.feedback.item;

import io.reactivex.rxjava3.functions.Function;

import training.item.record.AbstractTrainingItemRecord;
import skit.quiz.training.speaking.result.SpeakingResult;

public final class SpeakingResultCaster implements Function {
    public static final SpeakingResultCaster INSTANCE = new SpeakingResultCaster();

    @Override
    public final Object apply(Object obj) {
        // A non-record input throws ClassCastException here; a null input yields null because
        // instanceof is false for null.
        AbstractTrainingItemRecord abstractTrainingItemRecord = (AbstractTrainingItemRecord) obj;
        Object result = null;
        if (abstractTrainingItemRecord instanceof SpeakingResult) {
            SpeakingResult speakingResult = (SpeakingResult) abstractTrainingItemRecord;
            result = speakingResult;
        }
        return result;
    }
}
