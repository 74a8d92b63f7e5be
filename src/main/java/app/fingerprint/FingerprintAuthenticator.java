/*
 * Produces the outcome of the fingerprint step, which is a self-issued ID token signed with a key
 * pair from the key store repository. createIdToken builds a header and a payload from the public
 * key, one amr entry, the nonce, a fixed issuer and the client id. It signs them with the private
 * key and returns the compact token, or null on any caught failure. finishSuccess stores the token
 * and the account name in result, while finishError replaces error. Both then finish the activity.
 */
package app.fingerprint;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.util.Collections;

import app.auth.account.AuthErrorInfo;
import app.auth.account.BundleHolder;
import app.auth.core.Logger;
import app.auth.core.jwt.IdToken;
import app.auth.core.jwt.IdTokenSigner;
import t.b.a.a.g.keystore.KeyPairInfo;
import t.b.a.a.g.keystore.KeyStoreRepository;
import app.sso.prefs.SsoPrefsStore;
import app.ui.helpers.ViewHelpers;
import jp.co.prilelor.ridsso.view.fingerprint.RSOFingerprintActivity;

import org.json.JSONException;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthenticator {

    public static final String TAG = "c";

    public final KeyStoreRepository keyProvider;
    public final SsoPrefsStore accountStore;
    public final IdTokenSigner tokenFactory;

    public CancellationSignal cancellationSignal;
    public FingerprintManager fingerprintManager;
    /**
     * clientId and nonce are read by createIdToken each time it runs, so they must be set before a
     * token is built.
     */
    public String clientId;
    public String nonce;
    public boolean initialized;
    /**
     * Holds the preset canceled error until finishError overwrites it; finishSuccess sets result
     * but leaves this unchanged.
     */
    public AuthErrorInfo error = new AuthErrorInfo(4, "[Fingerprint] canceled");
    public BundleHolder result;
    public AccountAuthenticatorResponse authenticatorResponse;
    public Account account;
    public FingerprintView view;

    public FingerprintAuthenticator(Context context) {
        this.fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        this.keyProvider = new KeyStoreRepository();
        this.accountStore = new SsoPrefsStore(context.getApplicationContext());
        this.tokenFactory = new IdTokenSigner();
    }

    public final void finishSuccess(String idToken) {
        Logger.logDebug(TAG, "[Fingerprint] finishSuccess.");

        if (isViewMissing()) {
            return;
        }

        // An empty or null token, which is what createIdToken returns on failure, becomes
        // finishError with code 6 instead of a result.
        if (TextUtils.isEmpty(idToken)) {
            finishError(6, "Can not create ID Token.");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, "jp.co.recruit");
            // account must be set before a successful finish, because its name is read here.
            bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            bundle.putString(AccountManager.KEY_AUTHTOKEN, idToken);
            result = new BundleHolder(bundle);

            ((RSOFingerprintActivity) view).finish();
        }
    }

    public final void finishError(int code, String msg) {
        Logger.logDebug(TAG, "[Fingerprint] finishError.");

        if (isViewMissing()) {
            return;
        }

        // Prefixes the message, so "Can not create ID Token." becomes "[Fingerprint] Can not
        // create ID Token.".
        error = new AuthErrorInfo(code, ViewHelpers.concatStrings("[Fingerprint] ", msg));
        ((RSOFingerprintActivity) view).finish();
    }

    public final boolean isViewMissing() {
        if (this.view == null) {
            Logger.logDebug(TAG, "[Fingerprint] view is null.");
            return true;
        }
        return false;
    }

    public final String createIdToken(String amr) {
        KeyPairInfo keyPair;
        try {
            // Key store failures and a null key pair both yield null, which finishSuccess then
            // turns into an error.
            keyPair = this.keyProvider.getKeyPair();
        } catch (IllegalStateException | UnrecoverableKeyException |
                NoSuchAlgorithmException | KeyStoreException ex) {
            Logger.logError(TAG, ViewHelpers.newBuilderWith("[Fingerprint] ")
                    .append(ex.getMessage()).toString(), ex);
            return null;
        }
        if (keyPair == null) {
            return null;
        }

        try {
            IdToken.IdTokenHeader header = this.tokenFactory.createHeader();
            IdToken.IdTokenPayload payload = this.tokenFactory.createPayload(keyPair.publicKey,
                    Collections.singletonList(amr), nonce, "https://self-issued.me", clientId);
            // toIdToken serializes the signed object into the string that callers hand to
            // finishSuccess.
            return this.tokenFactory.sign(header, payload, keyPair.privateKey).toIdToken();
        } catch (JSONException | IllegalArgumentException | NoSuchAlgorithmException |
                SignatureException | InvalidKeyException ex) {
            Logger.logError(TAG, ViewHelpers.newBuilderWith("[Fingerprint] ")
                    .append(ex.getMessage()).toString(), ex);
            return null;
        }
    }
}
