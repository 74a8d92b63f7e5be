/*
 * Exposes four fixed attribute ids through one public static int array.
 */
package app.di;

public final class AttributeIds {
  public static final int[] attributeIds = {2130969060, 2130969066, 2130969083, 2130969231
  };
}
