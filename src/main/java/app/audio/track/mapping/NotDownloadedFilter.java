package app.audio.track.mapping;

import b1.a.i.d.Predicate;
import d1.Pair;

public final class NotDownloadedFilter implements Predicate {
    public static final NotDownloadedFilter instance = new NotDownloadedFilter();

    @Override
    public final boolean test(Object obj) {
        // Passes pairs whose Boolean second is false; a null second throws NullPointerException on
        // unboxing.
        return !((Boolean) ((Pair) obj).second).booleanValue();
    }
}
