/*
 * A type with no members, used as an extra constructor parameter by several parameter and result
 * classes.
 */
package auth.oauth.token;

public class Marker {
}
