package app.domain.banner;

import b1.a.i.d.k;
import d1.c;

import d1.n.c.Intrinsics;

public final class PairSecondTruePredicate implements k {
    public static final PairSecondTruePredicate instance = new PairSecondTruePredicate();

    @Override
    public final boolean a(Object obj) {
        // Field g must hold a Boolean; anything else throws ClassCastException.
        Object v = ((c)obj).g;
        Intrinsics.d(v, "it.second");
        return ((Boolean)v).booleanValue();
    }
}
