/*
 * Exposes a constant integer array of response type codes.
 */
package auth.oauth.token;

public class CodeTypes {

  public static final int[] RESPONSE_TYPES = { 1, 2 };
}
