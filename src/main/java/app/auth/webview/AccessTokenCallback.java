/*
 * Handles the outcome of the access token request in the add-account flow. The error and exception
 * handlers log, hide progress and end the flow through controller.finishError with a numeric code.
 * The success handler parses the returned id_token JWT inline into header and payload objects. If
 * the token parses, it starts the certs-key request and hands the token to a CertKeysCallback.
 * Every handler returns early, without finishing the flow, once controller.isViewNull() is true.
 * The controller and session are shared with the next stage unchanged.
 */
package app.auth.webview;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.FileNotFoundException;

import app.auth.core.Logger;
import t.b.a.a.g.http.HttpResponse;
import app.auth.core.jwt.IdToken;
import app.auth.core.jwt.IdTokenSigner;
import app.auth.core.jwt.Jwk;
import app.auth.core.jwt.JwkUtil;
import app.sso.SsoConfigHolder;
import app.sso.SsoUtils;
import app.ui.helpers.ViewHelpers;
import auth.oauth.token.BaseRequest;
import auth.oauth.token.CertRequest;
import auth.oauth.token.CertTask;
import auth.oauth.token.OAuthErrorResult;
import auth.oauth.token.Result;
import auth.oauth.token.TokenResponse;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountActivity;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountSession;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenCallback implements BaseRequest.Callback {

    public AccessTokenCallback(AuthController controller, RSOAddAccountSession session) {
        this.controller = controller;
        this.session = session;
    }

    @Override
    public void onError(Result result) {
        // The result is cast to OAuthErrorResult and its response to HttpResponse.ErrorResponse.
        // The status code and OAuth error string form one message, used for both the debug log and
        // the finish reason.
        OAuthErrorResult oAuthErrorResult = (OAuthErrorResult)result;
        StringBuilder sb = new StringBuilder();
        String logMessage = sb
                .append("httpStatusCode:")
                .append(((HttpResponse.ErrorResponse) oAuthErrorResult.response).statusCode)
                .append(" error:")
                .append(oAuthErrorResult.error).toString();
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestAccessTokenAPI] error " + logMessage);
        // Logging happens before this check, so it runs even when the screen is gone; with no
        // view, progress is not hidden and finishError is not called.
        if (controller.isViewNull()) {
            return;
        }
        ((RSOAddAccountActivity) controller.view).hideProgress();
        controller.finishError(3, "[AuthenticatorApp] [RequestAccessTokenAPI] " + logMessage);
    }

    @Override
    public void onException(Result.ExceptionResult result) {
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestAccessTokenAPI] failure.");
        if (controller.isViewNull()) {
            return;
        }
        ((RSOAddAccountActivity) controller.view).hideProgress();
        Throwable throwable = ((HttpResponse.ExceptionResponse) result.response).cause;
        // Code 6 is the default: IllegalArgumentException maps to 7, FileNotFoundException to 3,
        // and any other throwable keeps 6; for example a FileNotFoundException ends with
        // finishError(3, ...).
        int error = 6;
        if (throwable instanceof IllegalArgumentException) {
            error = 7;
        } else if (throwable instanceof FileNotFoundException) {
            error = 3;
        }
        final String message = ViewHelpers.newBuilderWith("[AuthenticatorApp] [RequestAccessTokenAPI] ").append(throwable.getMessage()).toString();
        controller.finishError(error, message);
    }

    @Override
    public void onSuccess(Result result) {
        TokenResponse response = (TokenResponse)result;
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestAccessTokenAPI] success");
        if (controller.isViewNull()) {
            return;
        }
        ((RSOAddAccountActivity) controller.view).hideProgress();
        // A missing or empty id_token ends with code 5 before any parsing is tried.
        if (TextUtils.isEmpty(response.idToken)) {
            controller.finishError(5, "[AuthenticatorApp] [RequestAccessTokenAPI] can not found id_token from response by AccessTokenAPI.");
            return;
        }
        // The signer is used here only for its jwkUtil, which turns an embedded sub_jwk claim into
        // a Jwk.
        IdTokenSigner parser = controller.jwtBuilder;
        String rawIdToken = response.idToken;
        IdToken idToken = null;
        // Splits the JWT into header, payload and signature and decodes the first two.
        parse:
        {
            // Each break out of this block leaves idToken null, so every parse failure ends in the
            // single code-5 finish below.
            if (TextUtils.isEmpty(rawIdToken)) {
                Logger.logWarning(IdTokenSigner.TAG, "invalid id_token.");
                break parse;
            }
            // The dot is escaped because split takes a regex; split drops trailing empty strings,
            // so "a.b." yields 2 parts and fails here, while "a..c" yields 3 with an empty middle
            // part caught by the next check.
            String[] parts = rawIdToken.split("\\.");
            if (parts.length != 3) {
                Logger.logWarning(IdTokenSigner.TAG, "invalid id_token.");
                break parse;
            }
            String encodedHeader = parts[0];
            String encodedPayload = parts[1];
            String signature = parts[2];
            if (TextUtils.isEmpty(encodedHeader) || TextUtils.isEmpty(encodedPayload) || TextUtils.isEmpty(signature)) {
                Logger.logWarning(IdTokenSigner.TAG, "invalid id_token.");
                break parse;
            }
            String headerJson;
            String payloadJson;
            try {
                // Only IllegalArgumentException from decoding is caught; the decoded bytes are
                // turned into strings with the platform default charset.
                byte[] headerBytes = SsoUtils.decodeBase64(encodedHeader.getBytes());
                byte[] payloadBytes = SsoUtils.decodeBase64(encodedPayload.getBytes());
                headerJson = new String(headerBytes);
                payloadJson = new String(payloadBytes);
            } catch (IllegalArgumentException e) {
                Logger.logError(IdTokenSigner.TAG, "invalid id_token.", e);
                break parse;
            }
            Logger.logDebug(IdTokenSigner.TAG, "call convertHeader. header:" + headerJson);
            IdToken.IdTokenHeader header;
            // An empty or non-JSON header leaves header null without leaving the block, so the
            // payload is still parsed and logged. optString yields "" for a missing alg, kid or
            // typ, so those are not rejected here.
            if (TextUtils.isEmpty(headerJson)) {
                Logger.logWarning(IdTokenSigner.TAG, "invalid header:" + headerJson);
                header = null;
            } else {
                try {
                    JSONObject headerObject = new JSONObject(headerJson);
                    IdToken.IdTokenHeader.IdTokenHeaderBuilder headerBuilder = new IdToken.IdTokenHeader.IdTokenHeaderBuilder();
                    headerBuilder.algorithm = headerObject.optString("alg");
                    headerBuilder.keyId = headerObject.optString("kid");
                    headerBuilder.type = headerObject.optString("typ");
                    header = new IdToken.IdTokenHeader(headerBuilder, headerJson);
                } catch (JSONException e) {
                    Logger.logError(IdTokenSigner.TAG, "invalid header:" + headerJson, e);
                    header = null;
                }
            }
            Logger.logDebug(IdTokenSigner.TAG, "call convertPayload.");
            IdToken.IdTokenPayload payload;
            if (TextUtils.isEmpty(payloadJson)) {
                Logger.logWarning(IdTokenSigner.TAG, "invalid payload.");
                payload = null;
            } else {
                try {
                    JSONObject payloadObject = new JSONObject(payloadJson);
                    Jwk subJwk;
                    // sub_jwk is read only when present and a JSON object; its text is
                    // reserialized and reparsed into a fresh JSONObject before parseJwk. A
                    // JSONException thrown there drops the whole payload.
                    if (payloadObject.has("sub_jwk") && payloadObject.optJSONObject("sub_jwk") != null) {
                        JSONObject subJwkObject = payloadObject.optJSONObject("sub_jwk");
                        JwkUtil jwkUtil = parser.jwkUtil;
                        String subJwkJson = subJwkObject.toString();
                        subJwk = jwkUtil.parseJwk(new JSONObject(subJwkJson));
                    } else {
                        subJwk = null;
                    }
                    IdToken.IdTokenPayload.IdTokenPayloadBuilder payloadBuilder = new IdToken.IdTokenPayload.IdTokenPayloadBuilder();
                    payloadBuilder.authContextClass = payloadObject.optString("acr");
                    payloadBuilder.audience = payloadObject.optString("aud");
                    // optLong returns 0 for a missing or non-numeric time claim, so an absent exp
                    // or iat reaches later validation as 0.
                    payloadBuilder.authTime = payloadObject.optLong("auth_time");
                    payloadBuilder.expiration = payloadObject.optLong("exp");
                    payloadBuilder.issuedAt = payloadObject.optLong("iat");
                    payloadBuilder.issuer = payloadObject.optString("iss");
                    payloadBuilder.nonce = payloadObject.optString("nonce");
                    payloadBuilder.loginHint = payloadObject.optString("r_login_hint");
                    payloadBuilder.terminalInfo = payloadObject.optString("r_terminfo");
                    payloadBuilder.userDisplayName = payloadObject.optString("r_user_display_name");
                    payloadBuilder.subject = payloadObject.optString("sub");
                    payloadBuilder.subjectJwk = subJwk;
                    payload = new IdToken.IdTokenPayload(payloadBuilder, payloadJson);
                } catch (JSONException e) {
                    Logger.logError(IdTokenSigner.TAG, "invalid payload.", e);
                    payload = null;
                }
            }
            // Both parts must be non-null to build the token; the raw signature segment is passed
            // to build, and an IllegalArgumentException from it is logged and leaves idToken null.
            if (header != null && payload != null) {
                try {
                    IdToken.IdTokenBuilder builder = new IdToken.IdTokenBuilder();
                    builder.header = header;
                    builder.payload = payload;
                    idToken = builder.build(signature);
                } catch (IllegalArgumentException e) {
                    Logger.logWarning(IdTokenSigner.TAG, "invalid id_token.");
                }
            } else {
                Logger.logWarning(IdTokenSigner.TAG, "invalid id_token.");
            }
        }
        if (idToken == null) {
            controller.finishError(5, "[AuthenticatorApp] [RequestAccessTokenAPI] invalid IdToken.");
            return;
        }
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestCertKeysApi] start");
        // The view is checked again after parsing, before any network work starts.
        if (controller.isViewNull()) {
            return;
        }
        // Without a network, the flow ends with code 3 and no key request is made.
        if (!SsoUtils.isNetworkAvailable(((RSOAddAccountActivity) controller.view).getApplicationContext())) {
            controller.finishError(3, "[AuthenticatorApp] [RequestCertKeysApi] Not available network.");
            return;
        }
        ((RSOAddAccountActivity) controller.view).showProgress();
        String uri = SsoConfigHolder.getConfig().apiUrl.buildUpon().path("/oidc/certs").build().toString();
        JwkUtil responseParser = new JwkUtil();
        CertRequest request = new CertRequest(uri);
        request.parser = responseParser;
        int readTimeout = SsoConfigHolder.getConfig().readTimeout;
        // A negative configured timeout leaves the CertRequest default in place; zero and positive
        // values are copied over.
        if (readTimeout >= 0) {
            request.readTimeout = readTimeout;
        }
        int connectTimeout = SsoConfigHolder.getConfig().connectTimeout;
        if (connectTimeout >= 0) {
            request.connectTimeout = connectTimeout;
        }
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestCertKeysApi] URI:" + uri);
        // The thread pool executor runs this task beside other AsyncTasks instead of queueing it
        // on the serial default. Its result goes to a CertKeysCallback that carries the parsed
        // token.
        new CertTask(request, new CertKeysCallback(controller, session, idToken))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Both fields are handed unchanged to the next stage's callback.
     */
    public final AuthController controller;
    public final RSOAddAccountSession session;
}
