/*
 * The error result of the token call; it also keeps the OAuth "error" string from the body, or an
 * empty string when that string cannot be read.
 */
package auth.oauth.token;

import t.b.a.a.g.http.HttpResponse;

/**
 * OAuth Error Response
 */
public class OAuthErrorResult extends Result.ErrorResult {

  public final String error;

  public OAuthErrorResult(HttpResponse.ErrorResponse response,
      String error) {
    super(response);
    this.error = error;
  }
}
