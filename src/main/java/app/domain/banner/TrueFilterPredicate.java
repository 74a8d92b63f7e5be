/*
 * Passes a Boolean through only when it is true; a null value throws at the not-null check rather
 * than counting as false.
 */
package app.domain.banner;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilterPredicate implements Predicate {
    public static final TrueFilterPredicate instance = new TrueFilterPredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        return value.booleanValue();
    }
}
