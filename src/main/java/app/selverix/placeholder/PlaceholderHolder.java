/*
 * Empty class declaring no members beyond the implicit default constructor.
 */
package app.selverix.placeholder;

public class PlaceholderHolder {
}
