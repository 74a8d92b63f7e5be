/*
 * Maps a non-null Boolean to the Integer 0 or 8. goneWhenFalse (kind 0) gives 8 for false, and
 * goneWhenTrue (kind 1) gives 8 for true; every other input gives 0.
 */
package unnamed;

public final class BooleanToGoneMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BooleanToGoneMapper goneWhenFalse = new BooleanToGoneMapper(0);
    public static final BooleanToGoneMapper goneWhenTrue = new BooleanToGoneMapper(1);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Starts at 0, and each branch replaces it with 8 only when the flag has that branch's
        // matching value.
        int i2 = 0;
        if (i != 0) {
            if (i == 1) {
                Boolean it = (Boolean) obj;
                // A null input throws here before it is unboxed.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    i2 = 8;
                }
                return Integer.valueOf(i2);
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        Boolean it2 = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
        if (!it2.booleanValue()) {
            i2 = 8;
        }
        return Integer.valueOf(i2);
    }

    public BooleanToGoneMapper(int i) {
        super(1);
        this.kind = i;
    }
}
