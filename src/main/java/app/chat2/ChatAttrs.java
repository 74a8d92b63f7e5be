/*
 * Holds one attribute resource id in a constant one-element array.
 */
package app.chat2;

public final class ChatAttrs {
    public static final int[] attrIds = { 2130969201 };
}
