/*
 * Keeps a banner only when its condition version is at most 2; version 2 passes, while version 3
 * is dropped.
 */
package app.domain.banner;

import io.reactivex.rxjava3.functions.Predicate;

import app.banner.model.AbstractBanner;

public final class MaxTwoPredicate implements Predicate {
    public static final MaxTwoPredicate instance = new MaxTwoPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((AbstractBanner) obj).getConditionVersion().getConditionVersion() <= 2;
    }
}
