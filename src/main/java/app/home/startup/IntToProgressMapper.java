/*
 * Wraps an Integer as a BottomNavigationStatus, with the value in the fifth argument and the rest
 * zero or false. For example, 7 gives (0, false, false, false, 7, false).
 */
package app.home.startup;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.nav.status.BottomNavigationStatus;

public final class IntToProgressMapper implements Function {
    public static final IntToProgressMapper INSTANCE = new IntToProgressMapper();

    @Override
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        return new BottomNavigationStatus(0, false, false, false, num.intValue(), false);
    }
}
