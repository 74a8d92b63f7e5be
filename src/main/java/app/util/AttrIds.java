/*
 * Two constant arrays of Android attribute resource ids, exposed as static fields.
 */
package app.util;

public final class AttrIds {
    public static final int[] iconAttrs = {2130969396};
    public static final int[] themeAttrs = {2130968659, 2130968904, 2130969314, 2130969439, 2130969440};
}
