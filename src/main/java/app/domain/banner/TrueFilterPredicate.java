package app.domain.banner;

import b1.a.i.d.k;

import d1.n.c.Intrinsics;

public final class TrueFilterPredicate implements k {
    public static final TrueFilterPredicate instance = new TrueFilterPredicate();

    @Override
    public final boolean a(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.d(value, "it");
        // Passes exactly when the value is true; false or null never passes.
        return value.booleanValue();
    }
}
