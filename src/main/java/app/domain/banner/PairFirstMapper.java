package app.domain.banner;

import b1.a.i.d.j;
import d1.c;

import app.banner.model.AbstractBanner;

public final class PairFirstMapper implements j {
    public static final PairFirstMapper instance = new PairFirstMapper();

    @Override
    public final Object apply(Object it) {
        // Field f must hold an AbstractBanner; otherwise a ClassCastException is thrown.
        return (AbstractBanner) ((c) it).f;
    }
}
