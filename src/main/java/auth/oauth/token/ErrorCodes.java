/*
 * Exposes a constant integer array of error codes.
 */
package auth.oauth.token;

public class ErrorCodes {

  public static final int[] ERROR_CODES = { 2, 3, 4, 6, 7, 8 };
}
