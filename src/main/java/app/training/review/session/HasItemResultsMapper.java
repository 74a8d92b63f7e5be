/*
 * Reports whether a map of item results holds any entry, emitting Boolean true for a non-empty map
 * and false for an empty one.
 */
package app.training.review.session;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class HasItemResultsMapper implements Function {
    public static final HasItemResultsMapper INSTANCE = new HasItemResultsMapper();

    @Override
    public final Object apply(Object obj) {
        Map itemResults = (Map) obj;
        return Boolean.valueOf(!itemResults.isEmpty());
    }
}
