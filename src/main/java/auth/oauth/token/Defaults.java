/*
 * A type with no members, used as an extra constructor argument; the calls shown pass null.
 */
package auth.oauth.token;

public class Defaults {
}
