/*
 * Passes a kotlin Pair downstream only when its second element, cast to Boolean, is false; a null
 * second element throws on unboxing.
 */
package app.audio.track.mapping;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

public final class NotDownloadedFilter implements Predicate {
    public static final NotDownloadedFilter instance = new NotDownloadedFilter();

    @Override
    public final boolean test(Object obj) {
        return !((Boolean) ((Pair) obj).getSecond()).booleanValue();
    }
}
