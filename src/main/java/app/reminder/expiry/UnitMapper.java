package app.reminder.expiry;

import b1.a.i.d.j;

/**
 * Ignores its input, so every value maps to the same d1.h.a.
 */
public final class UnitMapper implements j {
    public static final UnitMapper instance = new UnitMapper();

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        return d1.h.a;
    }
}
