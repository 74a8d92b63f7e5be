/*
 * Supplies one certificate fingerprint as the "certificateFingerprint" request parameter; params
 * leaves the key out when the value is null or empty, and validate throws for that same case.
 */
package auth.oauth.token;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CertFingerprintParams implements BaseRequest.Request {

  public static class Params {
    /**
     * 証明書のFingerprintを指定します。
     */
    public String fingerprint;

    public Params(Marker m) {
    }
  }

  public final String fingerprint;

  public CertFingerprintParams(Params p, Marker d) {
    this.fingerprint = p.fingerprint;
  }

  @Override
  public Map<String, String> params() {

    Map<String, String> buff = new HashMap<>();
    if (!TextUtils.isEmpty(this.fingerprint)) {
      buff.put("certificateFingerprint", this.fingerprint);
    }
    return buff;
  }

  @Override
  public void validate() {
    // A Params whose fingerprint was never set produces a null here, so validation fails with
    // IllegalArgumentException.
    if (TextUtils.isEmpty(fingerprint)) {
      throw new IllegalArgumentException("Illegal param certificateFingerprint");
    }
  }
}
