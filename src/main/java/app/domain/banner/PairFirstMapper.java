/*
 * Unwraps a Pair to its first element, cast to AbstractBanner, and drops the second value.
 */
package app.domain.banner;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import app.banner.model.AbstractBanner;

public final class PairFirstMapper implements Function {
    public static final PairFirstMapper instance = new PairFirstMapper();

    @Override
    public final Object apply(Object it) {
        return (AbstractBanner) ((Pair) it).getFirst();
    }
}
