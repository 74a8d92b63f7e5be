package app.home.startup;

import b1.a.i.d.Function;
import d1.n.c.Intrinsics;
import app.nav.status.BottomNavigationStatus;

/**
 * Builds the same status as IntToProgressMapper, with the integer in the fifth argument.
 */
public final class IntToCountMapper implements Function {
    public static final IntToCountMapper INSTANCE = new IntToCountMapper();

    @Override
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.d(num, "it");
        return new BottomNavigationStatus(0, false, false, false, num.intValue(), false);
    }
}
