package app.ui.banner.text;

import b1.a.i.d.k;

public final class IsFalsePredicate implements k {
    public static final IsFalsePredicate instance = new IsFalsePredicate();

    @Override
    public final boolean a(Object obj) {
        // True only for false. A null value throws NullPointerException on unboxing.
        return !((Boolean) obj).booleanValue();
    }
}
