package app.mapper.payment;

import io.reactivex.rxjava3.functions.Function;

import app.training.json.WrappedEntry;

/**
 * Reads the submitted flag of the wrapped item. A null outer item throws NullPointerException.
 */
public final class JsonFieldExtractor implements Function<WrappedEntry, Object> {

    public static final JsonFieldExtractor INSTANCE = new JsonFieldExtractor();

    @Override
    public Object apply(WrappedEntry source) {
        return source.item.isSubmittedCounselingSheet;
    }
}
