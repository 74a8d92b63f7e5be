/*
 * An error result with no added fields; only its type sets it apart from other error results.
 */
package auth.oauth.token;

import t.b.a.a.g.http.HttpResponse;

public class RedirectErrorResult extends Result.ErrorResult {

  public RedirectErrorResult(HttpResponse.ErrorResponse res) {
    super(res);
  }
}
