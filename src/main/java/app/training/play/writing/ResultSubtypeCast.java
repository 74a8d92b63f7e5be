/*
 * Narrows a training item record to WritingTrainingItemResult and returns null for any other
 * record type instead of throwing.
 */
package app.training.play.writing;

import app.writing.training.result.WritingTrainingItemResult;
import io.reactivex.rxjava3.functions.Function;
import training.item.record.AbstractTrainingItemRecord;

public final class ResultSubtypeCast implements Function {
    public static final ResultSubtypeCast INSTANCE = new ResultSubtypeCast();

    @Override
    public final Object apply(Object o) {
        AbstractTrainingItemRecord abstractTrainingItemRecord = (AbstractTrainingItemRecord) o;
        if (!(abstractTrainingItemRecord instanceof WritingTrainingItemResult)) {
            abstractTrainingItemRecord = null;
        }
        // A null input also gives null, because instanceof rejects null before the cast.
        return (WritingTrainingItemResult) abstractTrainingItemRecord;
    }
}
