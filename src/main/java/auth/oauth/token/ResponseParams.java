/*
 * Names the query parameters put on a redirect response, id_token and state; ALL lists both and
 * can serve as the required set for UriBuilder.appendParams.
 */
package auth.oauth.token;

/**
 * OAuth2.0 認証レスポンスURIプラム.
 */
public class ResponseParams {

  public enum ResponseParam {

    /**
     * トークン ＜必須＞
     */
    id_token,

    /**
     * リクエストパラメータ(非自明性) ＜必須＞
     */
    state;
  }

  // ====================================================================================

  public static final ResponseParam[] ALL = { ResponseParam.id_token, ResponseParam.state };
}
