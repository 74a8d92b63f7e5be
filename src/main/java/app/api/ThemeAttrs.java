/*
 * Holds a one-element int array exposed as a public static field.
 */
package app.api;

public final class ThemeAttrs {
    public static final int[] attrs = {2130969056};
}
