/*
 * The error result of the key fetch; it adds nothing to ErrorResult except its own type, which
 * CertTask dispatches on.
 */
package auth.oauth.token;

import t.b.a.a.g.http.HttpResponse;

public class ErrorResponseResult extends Result.ErrorResult {

  public ErrorResponseResult(HttpResponse.ErrorResponse response) {
    super(response);
  }

}
