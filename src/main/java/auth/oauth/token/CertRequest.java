/*
 * A request whose endpoint serves JWK keys; it carries the parser that CertTask uses to turn each
 * key object into a Jwk.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.Build;

import app.auth.core.jwt.JwkUtil;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CertRequest extends BaseRequest<CertRequest> {
  public JwkUtil parser;

  public CertRequest(String endpoint) {
    super(endpoint);
    this.parser = new JwkUtil();
  }
}
