/*
 * Holds eight shared int arrays of fixed values. final fixes only each reference, so writing an
 * element changes it for every reader; attrs9549 and otherAttrs9549 are separate arrays with equal
 * contents.
 */
package app.training.injection;

public final class StyleableAttrs {
    public static final int[] attrs9524And9549 = {2130969524, 2130969549};
    public static final int[] attrs9296 = {2130969296};
    public static final int[] attrs8963And8968And8970 = {2130968963, 2130968968, 2130968970};
    public static final int[] attrs9390 = {2130969390};
    public static final int[] attrs9524And9526 = {2130969524, 2130969526};
    public static final int[] attrs9549 = {2130969549};
    public static final int[] otherAttrs9549 = {2130969549};
    public static final int[] attrs9016 = {2130969016};
}
