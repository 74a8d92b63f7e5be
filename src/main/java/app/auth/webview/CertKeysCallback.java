/*
 * Handles the outcome of the certs-key request and completes the add-account flow. Failures end
 * the flow with a numeric code. On success it first picks the key whose id matches the token
 * header's kid. It then checks the header, the signature and the payload against the session's
 * client_id, a fixed issuer and the session nonce, and requires a display name and login hint.
 * Once the token passes, it adds the account if missing and stores the login hint encrypted.
 * Finally it records the calling client id in shared preferences, leaves an account Bundle on the
 * controller and finishes the activity.
 */
package app.auth.webview;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileNotFoundException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.auth.account.AuthErrorInfo;
import app.auth.account.BundleHolder;
import app.auth.account.LoginHintCipher;
import app.auth.core.Logger;
import t.b.a.a.g.http.HttpResponse;
import app.auth.core.jwt.IdToken;
import app.auth.core.jwt.Jwk;
import app.ui.helpers.ViewHelpers;
import auth.oauth.token.BaseRequest;
import auth.oauth.token.ErrorResponseResult;
import auth.oauth.token.KeysResult;
import auth.oauth.token.Result;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountActivity;
import jp.co.prilelor.ridsso.view.addaccount.RSOAddAccountSession;

import org.json.JSONException;

public class CertKeysCallback implements BaseRequest.Callback {

    public CertKeysCallback(AuthController controller, RSOAddAccountSession session, IdToken idToken) {
        this.controller = controller;
        this.session = session;
        this.idToken = idToken;
    }

    @Override
    public void onError(Result result) {
        // The message includes the raw response body as well as the status code.
        ErrorResponseResult errorResponseResult = (ErrorResponseResult)result;
        StringBuilder sb = new StringBuilder();
        String logMessage = sb.append("httpStatusCode:")
                .append(errorResponseResult.response.statusCode)
                .append(" body:")
                .append(errorResponseResult.response.body).toString();
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestCertKeysApi] error " + logMessage);
        if (controller.isViewNull()) {
            return;
        }
        ((RSOAddAccountActivity) controller.view).hideProgress();
        controller.finishError(3, "[AuthenticatorApp] [RequestCertKeysApi] " + logMessage);
    }

    @Override
    public void onException(Result.ExceptionResult result) {
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestCertKeysApi] failure");
        if (controller.isViewNull()) {
            return;
        }
        ((RSOAddAccountActivity) controller.view).hideProgress();
        Throwable throwable = result.response.cause;
        // Same mapping as the token stage: 7 for IllegalArgumentException, 3 for
        // FileNotFoundException, 6 otherwise.
        int error = 6;
        if (throwable instanceof IllegalArgumentException) {
            error = 7;
        } else if (throwable instanceof FileNotFoundException) {
            error = 3;
        }
        final String message = ViewHelpers.newBuilderWith("[AuthenticatorApp] [RequestCertKeysApi] ").append(throwable.getMessage()).toString();
        controller.finishError(error, message);
    }

    @Override
    public void onSuccess(Result result) {
        KeysResult keysResult = (KeysResult) result;
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestCertKeysApi] success");
        if (controller.isViewNull()) {
            return;
        }
        ((RSOAddAccountActivity) controller.view).hideProgress();
        List<Jwk> certsKeys = keysResult.keys;
        // An empty key list ends with code 5 before any verification.
        if (certsKeys.size() == 0) {
            controller.finishError(5, "[AuthenticatorApp] [RequestCertKeysApi] can not found certKeys from response by CertKeyAPI.");
            return;
        }
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [VerifyIdToken] start.");
        // Only the key logging is guarded; a JSONException stops the logging loop and is logged
        // through Log.d when Logger.enabled, but verification still continues.
        try {
            for (Jwk certKey : certsKeys) {
                Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [VerifyIdToken] certKey:" + certKey.toJson().toString());
            }
        } catch (JSONException e) {
            String message = ViewHelpers.newBuilderWith("[AuthenticatorApp] [VerifyIdToken] ").append(e.getMessage()).toString();
            if (Logger.enabled) {
                Log.d(AuthController.TAG, message, e);
            }
        }
        // Pick the cert key whose key id matches the one in the token header.
        Iterator<Jwk> iterator = certsKeys.iterator();
        Jwk signingKey;
        // The loop keeps advancing while the token's kid is empty, the key's kid is empty, or the
        // two differ. With kid "k2" and keys k1, k2 it stops at k2. With an empty token kid no key
        // can match, so signingKey ends null.
        do {
            if (!iterator.hasNext()) {
                signingKey = null;
                break;
            }
            signingKey = iterator.next();
        } while (TextUtils.isEmpty(idToken.header.keyId) || TextUtils.isEmpty(signingKey.keyId) || !idToken.header.keyId.equals(signingKey.keyId));
        AuthErrorInfo errorInfo;
        // Checks run in order and the first failure sets a code-5 errorInfo; errorInfo is null
        // only when every check passed.
        if (signingKey == null) {
            errorInfo = new AuthErrorInfo(5,
                    ViewHelpers.concatStrings("[AuthenticatorApp] [VerifyIdToken] ",
                    "not found available key for used signature for IdToken."));
        } else {
            try {
                // The header is validated before the signature is verified. The map lists failing
                // header fields and is appended to the message through its toString.
                Map<IdToken.IdTokenHeader.HeaderName, String> headerErrors = controller.jsonParser.validateHeader(idToken.header);
                if (headerErrors.size() > 0) {
                    errorInfo = new AuthErrorInfo(5,
                            "[AuthenticatorApp] [VerifyIdToken] invalid header to IdToken. " + headerErrors);
                } else if (!controller.jsonParser.verifySignature(idToken, signingKey)) {
                    errorInfo = new AuthErrorInfo(5,
                            "[AuthenticatorApp] [VerifyIdToken] " + "invalid signature to IdToken.");
                } else {
                    // client_id comes from the session's starting URI query; if it is absent,
                    // getQueryParameter returns null and that null is passed on to payload
                    // validation.
                    String clientId = session.baseUri.getQueryParameter("client_id");
                    Map<IdToken.IdTokenPayload.ClaimName, String> payloadErrors = controller.jsonParser.validatePayload(idToken.payload, clientId, "https://issuer.example/", session.nonce);
                    if (payloadErrors.size() > 0) {
                        errorInfo = new AuthErrorInfo(5,
                                "[AuthenticatorApp] [VerifyIdToken] invalid payload to IdToken. " + payloadErrors);
                    } else {
                        IdToken.IdTokenPayload payload = idToken.payload;
                        String accountName = payload.userDisplayName;
                        String accountLoginHint = payload.loginHint;
                        // Both claims must be non-empty, since the display name becomes the
                        // Account name and the login hint is stored against it.
                        if (!TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(accountLoginHint)) {
                            Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [VerifyIdToken] finish");
                            errorInfo = null;
                        } else {
                            errorInfo = new AuthErrorInfo(5,
                                    "[AuthenticatorApp] [VerifyIdToken] invalid account. name:" + accountName
                                    + " login_hint:" + accountLoginHint);
                        }
                    }
                }
            } catch (IllegalArgumentException | NoSuchAlgorithmException | InvalidKeyException | InvalidKeySpecException | SignatureException e) {
                // Crypto and argument exceptions from validation or verification also end with
                // code 5, carrying the exception message.
                Logger.logError(AuthController.TAG, e.getMessage(), e);
                errorInfo = new AuthErrorInfo(5,
                        ViewHelpers.newBuilderWith("[AuthenticatorApp] [VerifyIdToken] ").append(e.getMessage()).toString());
            }
        }
        if (errorInfo != null) {
            Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestCertKeysApi] invalidate ID Token.");
            AuthController.finishWithError(controller, errorInfo);
            return;
        }
        String userDisplayName = idToken.payload.userDisplayName;
        String loginHint = idToken.payload.loginHint;
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [RequestCertKeysApi] valid ID Token.");
        // When checkPermission returns true, this handler stops without adding the account or
        // finishing.
        if (controller.checkPermission()) {
            return;
        }
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] [AddAccountExplicitly] " + "start");
        // The account name is the token's display name; the type string is the same one used for
        // the lookup and the result Bundle.
        Account account = new Account(userDisplayName, "jp.co.recruit");
        Account[] accounts = controller.contextHelper.accountManager.getAccountsByType("jp.co.recruit");
        boolean exists = false;
        // A match on both name and type counts as existing; such an account is not re-added, but
        // its login hint is still encrypted and stored below.
        for (Account existing : accounts) {
            if (existing.type.equals(account.type) && existing.name.equals(account.name)) {
                exists = true;
                break;
            }
        }
        AuthErrorInfo errorInfo2 = null;
        addAccount:
        {
            if (!exists) {
                LoginHintCipher accountStore = controller.contextHelper;
                boolean added;
                // The account is added with no password and no user data; a false return ends the
                // flow with code 6.
                if (!accountStore.accountManager.addAccountExplicitly(account, null, null)) {
                    added = false;
                } else {
                    added = true;
                    // On API 26 and later, the default visibility for both the legacy-visible and
                    // legacy-not-visible package keys is set to visible, so apps under either
                    // default can see the account.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        accountStore.accountManager.setAccountVisibility(account, "android:accounts:key_legacy_visible", AccountManager.VISIBILITY_VISIBLE);
                        accountStore.accountManager.setAccountVisibility(account, "android:accounts:key_legacy_not_visible", AccountManager.VISIBILITY_VISIBLE);
                    }
                }
                if (!added) {
                    errorInfo2 = new AuthErrorInfo(6,
                            ViewHelpers.concatStrings("[AuthenticatorApp] [AddAccountExplicitly] ", "can not add account."));
                    break addAccount;
                }
            }
            try {
                // The hint is stored encrypted with the key pair's public key. If this fails, an account added just above
                // stays in place and the flow ends with code 6.
                controller.contextHelper.encryptLoginHint(account, loginHint, controller.key.publicKey);
            } catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException | NoSuchAlgorithmException e) {
                Logger.logError(AuthController.TAG,
                        ViewHelpers.newBuilderWith("[AuthenticatorApp] [AddAccountExplicitly] ").append(e.getMessage())
                        .toString(), e);
                errorInfo2 = new AuthErrorInfo(6,
                        ViewHelpers.newBuilderWithPair("[AuthenticatorApp] [AddAccountExplicitly] ",
                        "can not save loginHint. cause ").append(e.getMessage()).toString());
                break addAccount;
            }
            Logger.logDebug(AuthController.TAG,
                    "[AuthenticatorApp] [AddAccountExplicitly] finish. account name:" + userDisplayName);
        }
        if (errorInfo2 != null) {
            AuthController.finishWithError(controller, errorInfo2);
            return;
        }
        Logger.logDebug(AuthController.TAG, "finishSuccess.");
        Activity activity = (RSOAddAccountActivity) controller.view;
        Context applicationContext = activity.getApplicationContext();
        String lastClientId = controller.session.baseUri.getQueryParameter("client_id");
        // commit writes synchronously, and it happens before the view check below, so the client
        // id is recorded even if the view is gone.
        applicationContext.getSharedPreferences("ridssopref", Context.MODE_PRIVATE).edit()
                .putString("ridsso_prefKey_last_client_app", lastClientId).commit();
        // The view is rechecked before the result is handed back.
        if (controller.isViewNull()) {
            return;
        }
        // The Bundle holds the account name and type under the AccountManager key strings and is
        // left on the controller before the activity finishes.
        Bundle bundle = new Bundle();
        bundle.putString("authAccount", userDisplayName);
        bundle.putString("accountType", "jp.co.recruit");
        controller.errorHandler = new BundleHolder(bundle);
        ((RSOAddAccountActivity) controller.view).finish();
    }

    /**
     * The token verified here comes from the access token stage, together with the same controller
     * and session.
     */
    public final AuthController controller;
    public final RSOAddAccountSession session;
    public final IdToken idToken;
}
