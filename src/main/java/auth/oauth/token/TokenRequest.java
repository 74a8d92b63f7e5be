/*
 * A BaseRequest for the token endpoint; TokenTask reads its params, authenticator and timeouts to
 * build a POST.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * トークンリクエスト
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TokenRequest extends BaseRequest<TokenRequest> {

  public TokenRequest(String endpoint) {
    super(endpoint);
  }
}
