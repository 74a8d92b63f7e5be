/*
 * A type with no members, used only as an extra KeysResult argument; callers pass null.
 */
package auth.oauth.token;

public class EmptyHolder {
}
