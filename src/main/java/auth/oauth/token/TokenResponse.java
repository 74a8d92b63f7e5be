/*
 * The success result of the token call. TokenTask fills a Builder from the JSON body, but the
 * finished TokenResponse keeps only idToken, which stays null when the body has no id_token.
 */
package auth.oauth.token;

import t.b.a.a.g.http.HttpResponse;

/**
 * Token Access Success Response
 */
public class TokenResponse extends Result.SuccessResult {

  public static class Builder {

    public HttpResponse.SuccessResponse response;

    public String accessToken;
    public String autoLogin;
    public int expiresIn;
    public String idToken;
    public String newRegistFlg;
    public String prompt;
    public String refreshToken;
    public String scope;
    public String tokenType;

    public Builder(HttpResponse.SuccessResponse res, Defaults d) {
      this.response = res;
    }
  }

  /**
   * id token
   */
  public final String idToken;

  public TokenResponse(Builder b, Defaults d) {
    super(b.response);
    this.idToken = b.idToken;
  }

  /**
   * Token Access Success Response Scheme Fields.
   */
  public static enum TokenField {

    access_token,

    expires_in,

    auto_login,

    new_regist_flg,

    token_type,

    refresh_token,

    id_token,

    scope,

    prompt;

    /**
     * ALL_FIELDS leaves out id_token and prompt, so TokenTask's presence check lets both be
     * absent; all seven listed names must be present.
     */
    public static final TokenField[] ALL_FIELDS = {
        access_token, expires_in,
        auto_login, new_regist_flg,
        token_type, refresh_token, scope};
  }
}
