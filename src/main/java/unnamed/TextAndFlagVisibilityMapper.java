/*
 * Maps a String and a nullable Boolean flag to the Integer 0 or 8; the two kinds always give
 * opposite results. Kind 1 gives 0 only when the flag is true and the text is null or empty: ("",
 * true) gives 0, and ("abc", true) or (null, null) gives 8. Kind 0 gives 8 only in that same case.
 */
package unnamed;

public final class TextAndFlagVisibilityMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TextAndFlagVisibilityMapper goneWhenBothSet = new TextAndFlagVisibilityMapper(0);
    public static final TextAndFlagVisibilityMapper visibleWhenBothSet = new TextAndFlagVisibilityMapper(1);
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // i2 stays 1 only while the text is null or empty. i3 is kind 0's result for a null flag,
        // and i4 is the fallback value.
        int i2 = 1;
        int i3 = 0;
        int i4 = 8;
        if (i != 0) {
            if (i == 1) {
                String str = (String) obj;
                Boolean it = (Boolean) obj2;
                if (it != null) {
                    it.booleanValue();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(it, Boolean.TRUE)) {
                        // A non-empty text clears i2, so i4 stays 8 even though the flag is true.
                        if (str != null && str.length() != 0) {
                            i2 = 0;
                        }
                        if (i2 != 0) {
                            i4 = 0;
                        }
                    }
                }
                return Integer.valueOf(i4);
            }
            throw null;
        }
        String str2 = (String) obj;
        Boolean it2 = (Boolean) obj2;
        // For kind 0, a null flag skips the whole block and returns 0.
        if (it2 != null) {
            it2.booleanValue();
            // Any flag that is not true gives 0 at once; the text checks below can then only keep
            // it at 0.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(it2, Boolean.TRUE)) {
                i4 = 0;
            }
            if (str2 != null && str2.length() != 0) {
                i2 = 0;
            }
            // With a true flag, a non-empty text still forces 0; only null or empty text leaves 8.
            if (i2 == 0) {
                i4 = 0;
            }
            i3 = i4;
        }
        return Integer.valueOf(i3);
    }

    public TextAndFlagVisibilityMapper(int i) {
        super(2);
        this.kind = i;
    }
}
