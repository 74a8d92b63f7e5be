/*
 * Watches each navigation in the add-account WebView and turns three kinds of URL into
 * AuthController steps instead of loading them. A login URL recognized by the SSO config starts
 * the SSO login. The front verify path with the expected error-code parameters triggers the
 * authorization response, renewing the key first when the page asks. A URL on the client's
 * redirect scheme and host, with the expected code parameters and a matching state, starts the
 * token request. Page start and finish toggle the progress view, and load errors end the login.
 */
package app.auth.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;

import app.graphics.util.EnumTables;
import app.sso.SsoConfigHolder;
import app.sso.SsoUtils;
import app.auth.core.Logger;
import auth.oauth.token.BaseRequest;
import auth.oauth.token.CodeTypes;
import auth.oauth.token.ErrorCodes;
import auth.oauth.token.TokenRequest;
import auth.oauth.token.TokenRequestParams;
import auth.oauth.token.TokenTask;
import app.net.uri.UriUtils;
import jp.co.prilelor.ridsso.RSOClientParam;
import jp.co.prilelor.ridsso.view.RSOLoginSession;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountActivity;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountSession;

/**
 * 独自のオーソライズWebView に対する{@link WebViewClient}です.
 * <p>
 * {@link AuthController}の処理に対応して、正しくオーソライズ処理がされ認可レスポンスが得られたか・アクセストークン要求の成功失敗・WebView処理の成功失敗を検査します.
 *</p>
 */
public class AuthWebViewClient extends WebViewClient {
	public final RSOAddAccountActivity activity;

	public AuthWebViewClient(RSOAddAccountActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The controller is read from the activity on each callback.
		AuthController p = this.activity.presenter;
		Logger.logDebug(AuthController.TAG,	"[AuthenticatorApp] onPageStarted. URL:" + url);
		if (!p.isViewNull()) {
			((RSOAddAccountActivity)p.view).showProgress();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		AuthController p = this.activity.presenter;
		Logger.logDebug(AuthController.TAG,	"[AuthenticatorApp] onPageFinished. URL:" + url);
		if (!p.isViewNull()) {
			((RSOAddAccountActivity)p.view).hideProgress();
		}
	}

	@Override
	public void onReceivedError(	WebView view, int errorCode, String description, String failingUrl) {
		AuthController p = this.activity.presenter;
		String errorMsg = "ErrorCode:" + errorCode + " Desc:" + description
				+ " FailingUYL:" + failingUrl;
		Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] onReceivedError. "	+ errorMsg);
		if (!p.isViewNull()) {
			// Any load error ends the whole login with code 3, the same code used for a missing
			// network.
			p.finishError(3, "[AuthenticatorApp] From WebView. " + errorMsg);
		}
	}


	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		AuthController p = this.activity.presenter;
		Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] shouldOverrideUrlLoading. URI:" + url);
		Uri uri = Uri.parse(url);

		boolean isUrlLoading = false;
        boolean isOIDClogin = SsoConfigHolder.isOidcLoginUri(Uri.parse(url));
		if (isOIDClogin) {
			Logger.logDebug(AuthController.TAG,	"[AuthenticatorApp] Hook! OIDCLogin");
			// p.session must already be set because its clientParam is reused. startSSOLogin then
			// replaces the session for the same client and uses the hooked URL as the base.
			p.startSSOLogin(p.session.clientParam, url);
			isUrlLoading = true;
		}
		else {
            // SSOフロントの検証パスへの遷移は認可リクエストとしてフックする.
            boolean tokenRequest =
                uri != null &&
                    UriUtils.matchesUri(
                            uri,
                            SsoConfigHolder
                                    .getConfig()
                                    .frontUrl
                                    .buildUpon()
									.path("/member/OIDCLogin/verify/")
                                    .build()
                                    .getScheme(),
                            SsoConfigHolder.getConfig()
                                    .frontUrl
                                    .buildUpon()
									.path("/member/OIDCLogin/verify/")
                                    .build()
                                    .getHost(),
                        SsoConfigHolder.getConfig()
                                .frontUrl
                                .buildUpon()
								.path("/member/OIDCLogin/verify/")
                                .build()
                                .getPath(),
                    new HashSet<String>() {
                                {
                                    // The query must contain every name mapped from
                                    // ErrorCodes.ERROR_CODES. Scheme, host and path come from the
                                    // front URL with the verify path swapped in. getHost ignores
                                    // user info, so a URL with credentials in its authority still
                                    // matches.
                                    int[] errorCodes = ErrorCodes.ERROR_CODES;
                        for (int errorCode : errorCodes) {
                            add(EnumTables.paramNameForKey(errorCode));
                                    }
								}
							},
                    null);


            if (tokenRequest) {
				Logger.logDebug(AuthController.TAG,	"[AuthenticatorApp] Hook! AuthZRequest");

				// トークンリクエストに "key_state" パラメータが存在し かつ 値が"update_required"の場合はJWK更新フラグを立てる.
                boolean needUpdate = false;
                // needUpdate is true only when key_state is exactly update_required. An absent,
                // empty or other value keeps the current key.
                if (uri.getQueryParameterNames().contains("key_state")) {
                    String keyState= uri.getQueryParameter("key_state");
                    if (!TextUtils.isEmpty(keyState)) {
                        needUpdate = "update_required".equals(keyState);
                    }
                }
				// 鍵情報を復元
				if (needUpdate) {
					// A fresh key pair replaces the stored one first, and AccessKeyCallback then
					// builds the response with it.
					p.prepareKey(new AccessKeyCallback(p, uri), true);
				}else {
					p.handleAuthZResponse(uri);
				}

				// Returning true stops the WebView from loading the verify URL itself; the
				// controller loads the built URL instead.
				isUrlLoading = true;
			} else {
                RSOLoginSession session = p.session;
                // Only scheme and host are compared here, so any path on the redirect host counts.
                // The exact path and parameters are checked next.
                boolean isRedirectUri =
                    uri != null &&
                        uri.getScheme()
                                .equals(Uri.parse(session.clientParam.redirectUri).getScheme()) &&
                        uri.getHost()
                                .equals(Uri.parse(session.clientParam.redirectUri).getHost());
                if (!isRedirectUri) {
					Logger.logDebug(AuthController.TAG,	"[AuthenticatorApp] Not hook.");
				} else {
					Logger.logDebug(AuthController.TAG,	"[AuthenticatorApp] Hook! AuthNResponse");

                    RSOLoginSession session2 = p.session;
                    boolean codeResponse =
                            uri != null &&
                                UriUtils.matchesUri(
                                        uri,
                                        Uri.parse(session2.clientParam.redirectUri)
                                                .getScheme(),
                                        Uri.parse(session2.clientParam.redirectUri)
                                                .getHost(),
                                        Uri.parse(session2.clientParam.redirectUri)
                                                .getPath(),
                                        new HashSet<String>() {
                                            {
                                                int[] responseTypes = CodeTypes.RESPONSE_TYPES;
                            for (int responseType : responseTypes) {
                                add(EnumTables.keyNameForType(responseType));
                                            }
										}
									},
                                null);
					// Beyond scheme and host, this needs the exact redirect path and every
					// parameter name from CodeTypes.RESPONSE_TYPES; otherwise the login ends with
					// code 9.
					if (!codeResponse) {
						p.finishError(
                                9,
                                "[AuthenticatorApp] not respond \"code\" or \"state\"");
						return true;
					}
					// RedirectURIのレスポンスはstate・認可コードを含むのでトークン要求を作成する.
                    RSOAddAccountSession session3 = p.session;
                    // An empty session state never passes. Example: session state abc with query
                    // state abc passes, while query state abd, or no state, fails with code 9.
                    boolean stateValid =
                            !TextUtils.isEmpty(session3.state) &&
                                    TextUtils.equals(session3.state, uri.getQueryParameter("state"));
					if (stateValid) {
						RSOAddAccountSession tokenSession = p.session;
						Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestAccessTokenAPI] start");
						if (!p.isViewNull()) {
							if (!SsoUtils.isNetworkAvailable(((RSOAddAccountActivity)p.view).getApplicationContext())) {
								p.finishError(3, "[AuthenticatorApp] [RequestAccessTokenAPI] Not available network.");
							} else {
								((RSOAddAccountActivity)p.view).showProgress();
								RSOClientParam clientParam = tokenSession.clientParam;
								// client_id comes from the login URL kept as session.baseUri, not
								// from the config.
								String clientId = tokenSession.baseUri.getQueryParameter("client_id");
								String code = uri.getQueryParameter("code");
								String codeVerifier = tokenSession.codeVerifier;
								String redirectUri = clientParam.redirectUri;
								// The body pairs the PKCE verifier saved by startSSOLogin with the
								// code from this redirect.
								TokenRequestParams.Params tokenParams = new TokenRequestParams.Params(null);
								tokenParams.clientId = clientId;
								tokenParams.code = code;
								tokenParams.codeVerifier = codeVerifier;
								tokenParams.redirectUri = redirectUri;
								tokenParams.grantType = "authorization_code";
								TokenRequestParams tokenRequestBody = new TokenRequestParams(tokenParams, null);
								String tokenUri = SsoConfigHolder.getConfig().apiUrl.buildUpon()
										.path("/api/gate/oidc/androidOIDCAccessTokenReq/").build().toString();
								// Basic authentication here uses the secondary credentials, not
								// the primary ones put into the verify URL.
								BaseRequest.BasicAuth headers = new BaseRequest.BasicAuth();
								headers.credentials = SsoConfigHolder.getConfig().secondaryEndpoint;
								TokenRequest request = new TokenRequest(tokenUri);
								request.params = tokenRequestBody;
								request.authenticator = headers;
								// 負の値は未設定として扱う.
								int readTimeout = SsoConfigHolder.getConfig().readTimeout;
								if (readTimeout >= 0) {
									request.readTimeout = readTimeout;
								}
								int connectTimeout = SsoConfigHolder.getConfig().connectTimeout;
								if (connectTimeout >= 0) {
									request.connectTimeout = connectTimeout;
								}
								Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestAccessTokenAPI] URI:" + tokenUri);
								// The result goes to AccessTokenCallback with this session, and
								// this method returns before the request completes.
								new TokenTask(request, new AccessTokenCallback(p, tokenSession))
										.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
							}
						}
					} else {
						Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] not same \"state\"");
						p.finishError(9,
								"[AuthenticatorApp] not same \"state\"");
					}

					// Set for every redirect-host URL, whether the token request started, the
					// state failed or the view was gone.
					isUrlLoading = true;
				}
			}
		}

		if (isUrlLoading) {
			return true;
		} else {
			// URLs matching none of the hooks get WebViewClient's default handling, so the WebView
			// loads them.
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
