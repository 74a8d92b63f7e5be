/*
 * Drives the sign-in flow inside the add-account WebView. startSSOLogin creates a session and
 * obtains a key pair on a background task, then loads an authorization URL carrying a PKCE
 * challenge, the public-key thumbprint, a random state and a random nonce. When the WebView client
 * hooks the verify step, handleAuthZResponse signs a self-issued ID token with the stored key and
 * loads the front verify URL with it. Failures go through finishError. The fields session, key and
 * error are shared with the WebView client and the key callbacks.
 */
package app.auth.webview;

import android.accounts.AccountAuthenticatorResponse;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.util.HashMap;
import java.util.Map;

import app.sso.PermissionChecker;
import app.sso.SsoConfigHolder;
import app.sso.SsoUtils;
import app.auth.account.AuthErrorInfo;
import app.auth.account.BundleHolder;
import app.auth.account.LoginHintCipher;
import app.auth.core.Logger;
import auth.oauth.token.AuthParams;
import auth.oauth.token.Credentials;
import auth.oauth.token.Crypto;
import auth.oauth.token.ResponseParams;
import auth.oauth.token.UriBuilder;
import app.auth.core.jwt.IdToken;
import app.auth.core.jwt.IdTokenSigner;
import app.auth.core.jwt.IdTokenValidator;
import app.auth.core.jwt.JwkUtil;
import t.b.a.a.g.keystore.KeyPairInfo;
import t.b.a.a.g.keystore.KeyPairTask;
import app.sso.prefs.SsoPrefsStore;
import jp.co.prilelor.ridsso.RSOClientParam;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountActivity;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountSession;

import org.json.JSONException;

/**
 * 認可処理のプレゼンターです.
 * <p>
 * 認可・トークン要求のオーソライズ処理のワークフローを制御します.
 * 独自定義のWebViewクライアント{@link AuthWebViewClient}と{@link RSOAddAccountActivity}から参照されます.
 * </p>
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AuthController {
    public static final String TAG = "c";
    public AccountAuthenticatorResponse authenticatorResponse;
    public final UriBuilder uriBuilder;
    public final Crypto randomGenerator;
    public final JwkUtil signer;
    public final IdTokenSigner jwtBuilder;
    public final SsoPrefsStore storage;
    public final LoginHintCipher contextHelper;
    public final IdTokenValidator jsonParser;
    /**
     * Every use casts this to RSOAddAccountActivity, so any other type fails with
     * ClassCastException on first use. When it is null, each flow step returns early.
     */
    public Api21Marker view;
    /**
     * Starts as a cancel result with code 4 and keeps it unless finishError or finishWithError
     * replaces it.
     */
    public AuthErrorInfo error = new AuthErrorInfo(4, "[AuthenticatorApp] canceled");
    /**
     * Replaced by each startSSOLogin. The WebView client reads its clientParam, state and
     * codeVerifier, so it must exist before the first hooked URL arrives.
     */
    public RSOAddAccountSession session;
    public BundleHolder errorHandler;
    /**
     * Set by a successful key task. buildIdTokenParams dereferences it, so it must be set before
     * an authorization response is built.
     */
    public KeyPairInfo key;
    public boolean keyRecovered;

    /**
     * Instantiates a new auth presenter.
     *
     * @param context
     *            the context
     */
    public AuthController(final Context context) {
        contextHelper = new LoginHintCipher(context.getApplicationContext());
        storage = new SsoPrefsStore(context.getApplicationContext());
        uriBuilder = new UriBuilder();
        randomGenerator = new Crypto();
        signer = new JwkUtil();
        jwtBuilder = new IdTokenSigner();
        jsonParser = new IdTokenValidator();
    }

    /**
     * Finish error.
     *
     * @param authController
     *            the controller to finish
     * @param error
     *            the error
     */
   public static void finishWithError(AuthController authController, AuthErrorInfo error){
       // Same effect as finishError but takes a prebuilt AuthErrorInfo: it always logs, and only
       // when a view is present does it store the error and finish the activity.
       Logger.logDebug(AuthController.TAG, "finishError. code:" + SsoUtils.getAccountErrorCodeName(error.code)
               + " msg:" + error.message);
       if (!authController.isViewNull()) {
           authController.error = error;
           ((RSOAddAccountActivity)authController.view).finish();
       }
    }

    /**
     * Check permission.
     *
     * @return true, if is not granted permission
     */
    public final boolean checkPermission() {
        // A true result means the permission is missing, not granted. The login has already been
        // finished with code 6 here, so the caller must stop.
        if (!PermissionChecker.hasFingerprintPermission(((RSOAddAccountActivity)view).getApplicationContext())) {
            finishError(6, "Not granted needs permission.");
            return true;
        }
        return false;
    }

    /**
     * Builds the id token params.
     *
     * @param uri
     *            the uri
     * @return the map
     * @throws InvalidKeyException
     *             the invalid key exception
     * @throws NoSuchAlgorithmException
     *             the no such algorithm exception
     * @throws SignatureException
     *             the signature exception
     * @throws JSONException
     *             the jSON exception
     */
    public final Map<ResponseParams.ResponseParam, String> buildIdTokenParams(Uri uri) throws InvalidKeyException,
            NoSuchAlgorithmException, SignatureException, JSONException {
        // Each value is null when the query lacks it, and nonce and client_id are then passed on
        // to createPayload as null.
        final String nonce = uri.getQueryParameter("nonce"), state = uri
                .getQueryParameter("state"), clientId = uri
                .getQueryParameter("client_id");
        IdToken.IdTokenHeader header = jwtBuilder.createHeader();
        // The payload is built from the stored public key, the request's client_id and nonce, and
        // the fixed self-issued issuer string.
        IdToken.IdTokenPayload payload =
                jwtBuilder.createPayload(key.publicKey, null, clientId, "https://self-issued.me", nonce);
        final String idToken = jwtBuilder.sign(header, payload, key.privateKey)
                .toIdToken();
        Map<ResponseParams.ResponseParam, String> params = new HashMap<>();
        // Empty or null values are left out, so a request without state yields a map holding only
        // id_token.
        if (!TextUtils.isEmpty(idToken)) {
            params.put(ResponseParams.ResponseParam.id_token, idToken);
        }
        if (!TextUtils.isEmpty(state)) {
            params.put(ResponseParams.ResponseParam.state, state);
        }
        return params;
    }

    /**
     * ログインをエラー終了に設定します.
     *
     * @param errorCode
     *            the error code
     * @param errorMessage
     *            the error message
     */
    public final void finishError(final int errorCode, final String errorMessage) {
        // Logs even without a view. With no view it returns without touching error, so the default
        // or an earlier error stays.
        Logger.logDebug(TAG, "finishError. code:" + SsoUtils.getAccountErrorCodeName(errorCode) + " msg:" + errorMessage);
        if (isViewNull()) {
            return;
        }
        // Stored before finish() is called, so it is already in place when the activity begins
        // finishing.
        error = new AuthErrorInfo(errorCode, errorMessage);
        ((RSOAddAccountActivity)view).finish();
    }

    /**
     * @return true, if view is null
     */
    public final boolean isViewNull() {
        if (view == null) {
            Logger.logDebug(TAG, "view is null.");
            return true;
        }
        return false;
    }

    /**
     * 鍵ペアを準備します.
     *
     * @param callback
     *            プライベートキー/証明書と公開鍵の取得通知を受け取るコールバック.
     * @param replaceExisting
     *            鍵の更新が必要な場合はtrue
     */
    public final void prepareKey(final KeyPairTask.Callback callback, boolean replaceExisting) {
        Logger.logDebug(TAG, "[AuthenticatorApp] [PrepareKey] start");

        // Without a view no progress is shown, no task starts, and the callback is never called.
        if (isViewNull()) {
            return;
        }
        (((RSOAddAccountActivity)view)).showProgress();
        // replaceExisting true asks the task to renew the key, as the WebView client does on
        // key_state=update_required. The task runs on the AsyncTask thread pool, so prepareKey
        // returns before the callback fires.
        KeyPairTask task = new KeyPairTask(((RSOAddAccountActivity)view).getApplicationContext(), callback, replaceExisting);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 認可レスポンスにIDトークンを付与し、SSOフロントの検証パスを読み込みます.
     *
     * @param uri
     *            the authorization request uri
     */
    public final void handleAuthZResponse(Uri uri) {
        Logger.logDebug(TAG, "[AuthenticatorApp] [ResponseAuthZ] start");

        if (isViewNull()) {
            return;
        }

        // 事前チェック1 : ネットワーク
        if (!SsoUtils.isNetworkAvailable(((RSOAddAccountActivity)view).getApplicationContext())) {
            finishError(3, "[AuthenticatorApp] [ResponseAuthZ] " + "Not available network.");
            return;
        }

        final Map<ResponseParams.ResponseParam, String> params;
        try {
            // Any failure while signing, including an IllegalArgumentException, ends the login
            // with code 6.
            params = buildIdTokenParams(uri);
        } catch (JSONException | IllegalArgumentException | NoSuchAlgorithmException
                | SignatureException | InvalidKeyException e1) {
            Logger.logError(TAG, "[AuthenticatorApp] [ResponseAuthZ] " + e1.getMessage(), e1);
            finishError(6, "[AuthenticatorApp] [ResponseAuthZ] "
                    + "can not create IdToken.");
            return;
        }

        Uri frontUri = SsoConfigHolder.getConfig().frontUrl;
        Credentials basicAuth = SsoConfigHolder.getConfig().primaryEndpoint;
        String verifyPath = "/member/OIDCLogin/verify/";
        // A missing front URL is thrown rather than reported through finishError, and this happens
        // after the ID token is already built.
        if (frontUri == null) {
            throw new RuntimeException(new IllegalArgumentException("Should set SSO Front URI."));
        }
        Uri.Builder builder = frontUri.buildUpon();
        // 認証情報がある場合はURIのユーザー情報部に埋め込む.
        if (basicAuth != null) {
            // The user and password are percent-encoded, and any port in the front URI is kept.
            String authority = Uri.encode(basicAuth.username) + ":" + Uri.encode(basicAuth.password)
                    + "@" + frontUri.getHost();
            // getPort is -1 when the front URI has no explicit port. Example: user "a b", password
            // "p@ss", host h and port 8443 give the authority a%20b:p%40ss@h:8443.
            if (frontUri.getPort() != -1) {
                authority += ":" + frontUri.getPort();
            }
            // encodedAuthority is used because the parts are already encoded; the plain setter
            // would encode the % signs a second time.
            builder.encodedAuthority(authority);
        }
        if (!TextUtils.isEmpty(verifyPath)) {
            // Replaces the whole path of the front URL, so any path it carried is dropped.
            builder.path(verifyPath);
        }
        Uri verifyUri = builder.build();

        Uri redirectUri;
        try {
            // Adds id_token and state as query parameters. An IllegalArgumentException here ends
            // the login with code 7.
            redirectUri =
                    uriBuilder.appendParams(
                            verifyUri,
                            params,
                            ResponseParams.ALL);
        } catch (IllegalArgumentException e) {
            Logger.logError(TAG, "[AuthenticatorApp] [ResponseAuthZ] " + e.getMessage(), e);
            finishError(7, "[AuthenticatorApp] [ResponseAuthZ] " + e.getMessage());
            return;
        }

        // Url先ブリッジに redirectUriを指定し、次の処理へ進める.
        (((RSOAddAccountActivity)view)).webView.loadUrl(redirectUri.toString());
    }

    /**
     * Start sso login.
     *
     * @param clientParam
     *            the client param
     * @param baseUrl
     *            the base url of the authorization request
     */
    public final void startSSOLogin(final RSOClientParam clientParam, final String baseUrl) {
        Logger.logDebug(TAG, "[AuthenticatorApp] startSSOLogin.");

        // 事前処理1 : 画面インスタンスの確認
        if (isViewNull()) {
            return;
        }

        // 事前処理2 : 権限
        if (checkPermission()) {
            return;
        }

        // セッション情報作成
        session = new RSOAddAccountSession(clientParam);
        // The URL the WebView tried to open becomes the base of the authorization request. Its
        // client_id query parameter is reused later for the token request.
        session.baseUri =  Uri.parse(baseUrl);

        // 事前処理3 : プライベートキー/証明書・公開鍵の獲得
        prepareKey(new KeyPairTask.Callback() {
            @Override
            public void onSuccess(final KeyPairInfo key) {
                Logger.logDebug(TAG, "[AuthenticatorApp] [PrepareKey][startSSO] success");

                // Stored even if the view is already gone, so a later handleAuthZResponse signs
                // with this key.
                AuthController.this.key = key;
                RSOAddAccountSession session = AuthController.this.session;

                Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestAuthZ] start");

                // Checked again because the view may have been cleared while the key task ran.
                if (isViewNull()) {
                    return;
                }

                // 事前チェック1 : ネットワーク
                if (!SsoUtils.isNetworkAvailable(((RSOAddAccountActivity)view).getApplicationContext())) {
                    finishError(3, "[AuthenticatorApp] [RequestAuthZ] "
                            + "Not available network.");
                    return;
                }

                // 認可リクエスト生成
                final String codeVerifier = AuthController.this.randomGenerator.randomVerifier();
                // State and nonce each come from 8 bytes of a fresh SecureRandom, Base64-encoded
                // by SsoUtils.
                byte[] stateBytes = new byte[8];
                new SecureRandom().nextBytes(stateBytes);
                String state = SsoUtils.encodeBase64(stateBytes);
                byte[] nonceBytes = new byte[8];
                new SecureRandom().nextBytes(nonceBytes);
                String nonce = SsoUtils.encodeBase64(nonceBytes);
                Uri baseUri = session.baseUri;
                Uri authRedirectUri;
                try {
                    String codeChallenge = AuthController.this.randomGenerator.sha256(codeVerifier);
                    String thumbprint = AuthController.this.signer.computeThumbprint(key.publicKey);
                    // clientId comes from the SSO config here, while the token request later takes
                    // client_id from the base URL.
                    authRedirectUri =
                            AuthController.this.uriBuilder.buildAuthUri(
                                    baseUri,
                                    session.clientParam.redirectUri,
                                    codeChallenge,
                                    "S256",
                                    thumbprint,
                                    nonce,
                                    state,
                                    SsoConfigHolder.getConfig().clientId,
                                    AuthParams.ALL);
                } catch (JSONException e) {
                    Logger.logError(TAG, "[AuthenticatorApp] [RequestAuthZ] " + e.getMessage(), e);
                    finishError(7,
                            "[AuthenticatorApp] [RequestAuthZ] build AuthZ uri failed from baseUri. " + e.getMessage());
                    return;
                }

                // セッション情報 更新
                session.codeVerifier = codeVerifier;
                // State and nonce are read back from the built URI, not from the local values, so
                // the session holds what was actually sent. If buildAuthUri left the state out,
                // the stored state is null and the later state check fails.
                session.state = authRedirectUri.getQueryParameter("state");
                session.nonce = authRedirectUri.getQueryParameter("nonce");
                // 認可リクエスト
                (((RSOAddAccountActivity)view)).webView.loadUrl(authRedirectUri.toString());
            }

            @Override
            public void onFailure(Throwable error) {
                Logger.logDebug(TAG, "[AuthenticatorApp] [PrepareKey][startSSO] error");
                finishError(6, "[AuthenticatorApp] [PrepareKey][startSSO] "
                        + error.getMessage());
            }
        }, false);
    }

}
