package app.domain.banner;

import b1.a.i.d.k;

import app.banner.model.AbstractBanner;

public final class MaxTwoPredicate implements k {
    public static final MaxTwoPredicate instance = new MaxTwoPredicate();

    @Override
    public final boolean a(Object obj) {
        // Keeps versions up to and including 2: for example, 1 and 2 pass and 3 fails.
        return ((AbstractBanner) obj).getConditionVersion().version <= 2;
    }
}
