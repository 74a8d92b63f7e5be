/*
 * Narrows a training item record to WritingTextBlankTrainingResult and returns null for any other
 * record type instead of throwing.
 */
package app.session.item2;

import app.writing.blank.training.result.WritingTextBlankTrainingResult;
import io.reactivex.rxjava3.functions.Function;
import training.item.record.AbstractTrainingItemRecord;

public final class ItemResultCast implements Function {
    public static final ItemResultCast INSTANCE = new ItemResultCast();

    @Override
    public final Object apply(Object o) {
        AbstractTrainingItemRecord abstractTrainingItemRecord = (AbstractTrainingItemRecord) o;
        if (!(abstractTrainingItemRecord instanceof WritingTextBlankTrainingResult)) {
            abstractTrainingItemRecord = null;
        }
        // A null input comes back as null, because instanceof is false for null.
        return (WritingTextBlankTrainingResult) abstractTrainingItemRecord;
    }
}
