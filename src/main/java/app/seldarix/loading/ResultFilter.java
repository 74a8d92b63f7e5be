/*
 * Narrows a training item record to KeyphraseTrainingItemRecord, giving null for any other record
 * type; a shared stateless instance is exposed for reuse.
 */
package app.seldarix.loading;

import io.reactivex.rxjava3.functions.Function;

import keyphrase.training.item.KeyphraseTrainingItemRecord;

import training.item.record.AbstractTrainingItemRecord;

public final class ResultFilter implements Function {
    public static final ResultFilter instance = new ResultFilter();

    @Override
    public Object apply(Object o) {
        AbstractTrainingItemRecord data = (AbstractTrainingItemRecord) o;
        return (data instanceof KeyphraseTrainingItemRecord) ? (KeyphraseTrainingItemRecord)data : null;
    }
}
