/*
 * Carries the fields of an authorization-code token request, copied once from a mutable Params
 * into final fields. params maps these fields to form names and leaves out any null or empty
 * value. validate checks that map against ParamName.REQUIRED. TokenTask calls validate and then
 * params when it builds the POST body, so a request that fails validation sends nothing.
 */
package auth.oauth.token;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TokenRequestParams implements BaseRequest.Request {

  public static class Params {
    public String redirectUri;
    /**
     * authorization_code
     */
    public String grantType;
    /**
     * 認可コード検証追加 ＜必須＞
     */
    public String codeVerifier;
    public String code;
    public String clientId;

    public Params(Defaults d) {
    }
  }

  public final String redirectUri;

  public final String grantType;

  public final String codeVerifier;

  public final String code;

  public final String clientId;

  /**
   * Values are copied at construction; changing the Params object later has no effect on this
   * instance.
   */
  public TokenRequestParams(Params p, Defaults d) {
    this.redirectUri = p.redirectUri;
    this.grantType = p.grantType;
    this.codeVerifier = p.codeVerifier;
    this.code = p.code;
    this.clientId = p.clientId;
  }

  @Override
  public Map<String, String> params() {
    Map<String, String> buff = new HashMap<>();
    if (!TextUtils.isEmpty(this.clientId)) {
      buff.put(ParamName.client_id.name(), this.clientId);
    }
    String clientSecret = null;
    if (!TextUtils.isEmpty(clientSecret)) {
      buff.put(ParamName.client_secret.name(), clientSecret);
    }
    if (!TextUtils.isEmpty(this.code)) {
      buff.put(ParamName.code.name(), this.code);
    }
    if (!TextUtils.isEmpty(this.codeVerifier)) {
      buff.put(ParamName.code_verifier.name(), this.codeVerifier);
    }
    if (!TextUtils.isEmpty(this.grantType)) {
      buff.put(ParamName.grant_type.name(), this.grantType);
    }
    if (!TextUtils.isEmpty(this.redirectUri)) {
      buff.put(ParamName.redirect_uri.name(), this.redirectUri);
    }
    return buff;
  }

  @Override
  public void validate() {
    // Collects every failing name with its value so that one exception reports every problem; e.g.
    // a missing code plus a grant_type of "refresh_token" gives a message with code=null and
    // grant_type=refresh_token.
    Map<String, String> valueMap = new HashMap<>();
    Map<String, String> params = params();
    for (ParamName param : ParamName.REQUIRED) {
      String name = param.name();
      String value = params.get(name);
      if (!params.containsKey(name) || TextUtils.isEmpty(value)) {
        valueMap.put(name, value);
      }
      // grant_type must equal "authorization_code" exactly; an empty value already recorded above
      // is put again under the same key, so it still appears only once.
      if (ParamName.grant_type.equals(param)) {
        if (!"authorization_code".equals(value)) {
          valueMap.put(name, value);
        }
      }
    }
    if (valueMap.size() > 0) {
      throw new IllegalArgumentException("Illegal param " + valueMap);
    }
  }

  public enum ParamName {

    client_id,

    client_secret,

    code,

    code_verifier,

    grant_type,

    redirect_uri;

    /**
     * REQUIRED leaves out client_secret, so that name is never checked by validate.
     */
    public static final ParamName[] REQUIRED = { client_id, code, code_verifier, grant_type, redirect_uri };
  }
}
