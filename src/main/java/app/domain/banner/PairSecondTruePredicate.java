/*
 * Keeps a Pair only when its second element is Boolean true; a null second element makes the
 * not-null check throw rather than return false.
 */
package app.domain.banner;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PairSecondTruePredicate implements Predicate {
    public static final PairSecondTruePredicate instance = new PairSecondTruePredicate();

    @Override
    public final boolean test(Object obj) {
        Object v = ((Pair)obj).getSecond();
        Intrinsics.checkNotNullExpressionValue(v, "it.getSecond()");
        return ((Boolean)v).booleanValue();
    }
}
