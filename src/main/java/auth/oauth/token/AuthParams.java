package auth.oauth.token;

/**
 * OAuth2.0 認証リクエストURIプラム.
 */
public class AuthParams {

  /**
   * Constant names are used verbatim as query keys through name(), so renaming one changes the
   * wire format.
   */
  public enum AuthParam {
    /**
     * acr値
     */
    acr_values,
    /**
     * クライアントID ＜必須＞
     */
    client_id,
    /**
     * 認可コード検証 ＜必須＞
     */
    code_challenge,
    /**
     * 認可コード検証(変換方式) ＜必須＞
     */
    code_challenge_method,
    /**
     * ユーザの識別情報(電話番号etc).
     */
    login_hint,
    /**
     * Access Tokenからid_token取得向けGETリクエスト時に付与 ＜必須＞
     */
    nonce,
    /**
     * prompt
     */
    prompt,
    /**
     * リダイレクトURI ＜必須＞
     */
    redirect_uri,
    /**
     * レスポンスタイプ ＜必須＞
     */
    response_type,
    /**
     * スコープ ＜必須＞
     */
    scope,
    /**
     * SSOコンテキストのクライアントID ＜必須＞
     */
    sso_context_client_id,
    /**
     * リクエストパラメータ(非自明性) ＜必須＞
     */
    state,
    /**
     * RSA公開鍵のハッシュ値である、thumbprintを指定する
     */
    thumbprint,
    /**
     * リクエスト要求種別
     */
    request_type;
  }

  // ====================================================================================

  /**
   * 必須 OAuth2.0 認証リクエストURIプラム.
   */
  public static final AuthParam[] ALL =
      { AuthParam.client_id, AuthParam.code_challenge, AuthParam.code_challenge_method,
          AuthParam.nonce, AuthParam.redirect_uri, AuthParam.response_type, AuthParam.scope,
          AuthParam.sso_context_client_id, AuthParam.state, AuthParam.thumbprint };
}
