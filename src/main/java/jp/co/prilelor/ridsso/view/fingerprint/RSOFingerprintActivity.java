/*
 * Runs a fingerprint prompt on behalf of an account authenticator caller, with a
 * FingerprintAuthenticator created in onCreate acting as presenter and holding all shared state.
 * onCreate compares a one-time token from the intent with the copy stored in app preferences,
 * deleting the stored copy. It then checks the required extras, stores them in the presenter and
 * loads the key store. onResume starts listening through the fingerprint manager with a fresh
 * cancellation signal and onPause cancels it. finish forwards the presenter's result, or otherwise
 * its error, to the AccountAuthenticatorResponse at most once.
 */
package jp.co.prilelor.ridsso.view.fingerprint;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import jp.studysapurienglish.everyday.R;

import app.sso.SsoUtils;
import app.auth.core.Logger;
import app.fingerprint.FingerprintAuthCallback;
import app.fingerprint.FingerprintAuthenticator;
import app.fingerprint.FingerprintButtonListener;
import app.fingerprint.FingerprintView;

/**
 * Fingerprint認証を行う際に表示されるActivity
 */
@SuppressLint("Registered")
@TargetApi(Build.VERSION_CODES.M)
public class RSOFingerprintActivity extends AppCompatActivity implements FingerprintView {

    public static final String TAG = RSOFingerprintActivity.class.getSimpleName();
    /**
     * Set only in onCreate; onDestroy, onPause, onResume, onSaveInstanceState, onBackPressed and
     * finish dereference it without a check.
     */
    public FingerprintAuthenticator presenter;
    /**
     * Assigned only once onCreate passes validation; until then showError does nothing.
     */
    public TextView hintText;

    /**
     * Shows the error in the error colour and runs onFinished 1500 ms later on the hint view's
     * message queue; when hintText is null, neither the text nor the callback runs.
     */
    public void showError(CharSequence error, final Runnable onFinished) {
        if (hintText != null) {
            hintText.setText(error);
            hintText.setTextColor(getColor(R.color.ridsso_fingerprint_authenticate_error_text));
            if (onFinished != null) {
                // 数秒後にエラー固有の処理を実行する
                hintText.postDelayed(onFinished, 1500L);
            }
        }
    }

    @Override
    public void finish() {
        Logger.logDebug(TAG, "call finish.");

        final FingerprintAuthenticator presenter = this.presenter;
        // The response is null when onCreate failed before storing it, so nothing is reported;
        // nulling it after reporting stops a second finish call from reporting twice.
        if (presenter.authenticatorResponse != null) {
            // A result takes priority; when it is null this branch reads presenter.error, so some
            // error must have been recorded.
            if (presenter.result != null) {
                // 結果があれば返却する
                presenter.authenticatorResponse.onResult(presenter.result.bundle);
            } else {
                // エラーがある場合はエラーを結果として返却する
                presenter.authenticatorResponse.onError(presenter.error.code, presenter.error.message);
            }
            presenter.authenticatorResponse = null;
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        Logger.logDebug(TAG, "call onBackPressed.");

        // Back is not treated as a cancel: it finishes with success, using an ID token created
        // from null, the same as the path taken when fingerprint is unavailable.
        this.presenter.finishSuccess(this.presenter.createIdToken(null));
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Logger.logDebug(TAG, "call onCreate.");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ridsso_activity_fingerprint);
        // Presenter作成
        final FingerprintAuthenticator presenter = new FingerprintAuthenticator(getApplicationContext());
        this.presenter = presenter;
        presenter.view = this;
        // パラメータ取り出し
        final Intent intent = getIntent();
        final Account account = intent.getParcelableExtra("loginAccount");
        final String clientId = intent.getStringExtra("audience");
        final String nonce = intent.getStringExtra("nonce");
        // ワンタイムトークン取り出し
        final String oneTimeToken = intent.getStringExtra("oneTimeToken");
        final AccountAuthenticatorResponse authenticatorResponse =
            intent.getParcelableExtra("authenticatorResponse");
        // ワンタイムトークン検証
        final Context context = presenter.accountStore.context;
        // The "" default makes a missing stored token count as empty, which fails the check below.
        final String savedToken = context.getSharedPreferences("ridssopref", Context.MODE_PRIVATE)
            .getString("ridsso_prefKey_oneTimeToken", "");
        // The stored token is deleted right after reading, before the check, so a stored token can
        // validate only one launch; recreation relies on the saved flag instead.
        presenter.accountStore.clearOneTimeToken();
        // After recreation the stored token is already gone, so the earlier validation result is
        // restored rather than recomputed.
        if (savedInstanceState != null) {
            presenter.initialized = savedInstanceState.getBoolean("validateOneTimeToken", false);
        } else {
            // Both tokens must be non-empty and equal; intent "abc" with stored "abc" gives true,
            // while an empty intent token gives false even when the stored one is also empty.
            presenter.initialized = !TextUtils.isEmpty(oneTimeToken) && !TextUtils.isEmpty(savedToken)
                && savedToken.equals(oneTimeToken);
        }
        // ワンタイムトークン検証結果表示
        Logger.logDebug(FingerprintAuthenticator.TAG,
            "[Fingerprint] validateOneTimeToken:" + presenter.initialized);
        // Error codes used here: 4 for a failed token check, 7 for a missing extra, 6 for key
        // store or key problems.
        if (!presenter.initialized) {
            presenter.finishError(4, "WTF.");
        } else if (account == null || TextUtils.isEmpty(clientId) ||
            TextUtils.isEmpty(nonce) || authenticatorResponse == null) {
            presenter.finishError(7, "Must set needs parameter");
        } else {
            // パラメータ保持
            presenter.account = account;
            presenter.clientId = clientId;
            presenter.nonce = nonce;
            presenter.authenticatorResponse = authenticatorResponse;
            // FingerprintActivityが開始されていることを伝える
            authenticatorResponse.onRequestContinued();
            setTitle(R.string.ridsso_fingerprint_actionbar_title);
            this.hintText = (TextView) findViewById(R.id.ridsso_fingerprint_hint_text);
            final Button cancelButton = (Button) findViewById(R.id.ridsso_fingerprint_cancel_button);
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new FingerprintButtonListener(this));
            }
            // 鍵作成
            try {
                // Only loading can fail here, reported as error 6; whether the key pair exists is
                // checked in onResume.
                presenter.keyProvider.loadKeyStore();
            } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
                presenter.finishError(6, e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger.logDebug(TAG, "call onDestroy.");

        super.onDestroy();
        this.presenter.view = null;
    }

    @Override
    public void onPause() {
        Logger.logDebug(TAG, "call onPause.");

        super.onPause();
        final FingerprintAuthenticator presenter = this.presenter;
        Logger.logDebug(FingerprintAuthenticator.TAG, "[Fingerprint] stopListeningFingerprint");
        // Listening stops whenever the activity leaves the foreground; nulling the signal makes
        // onResume create a new one.
        final CancellationSignal cancellationSignal = presenter.cancellationSignal;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            presenter.cancellationSignal = null;
        }
    }

    @Override
    public void onResume() {
        Logger.logDebug(TAG, "call onResume.");

        super.onResume();
        final FingerprintAuthenticator presenter = this.presenter;
        final String tag = FingerprintAuthenticator.TAG;
        Logger.logDebug(tag, "startListeningFingerprint.");
        // Nothing starts listening while the presenter reports its view as missing.
        if (!presenter.isViewMissing()) {
            try {
                // A missing key pair ends with error 6 and returns before any fingerprint
                // listening begins.
                if (!presenter.keyProvider.containsKeyPair()) {
                    Logger.logDebug(tag, "[Fingerprint] Not available create IdToken. Cause, not exist key.");
                    presenter.finishError(6, "Not available create IdToken. Cause, not exist key.");
                    return;
                }
            } catch (IllegalStateException | KeyStoreException e) {
                Logger.logError(tag, "[Fingerprint] " + e.getMessage(), e);
                presenter.finishError(6, e.getMessage());
                return;
            }
            // Without usable fingerprint hardware the activity finishes with success, using an ID
            // token created from null, without prompting.
            if (!SsoUtils.isFingerprintAvailable(((RSOFingerprintActivity) presenter.view).getApplicationContext())) {
                Logger.logDebug(tag,
                    "[Fingerprint] Not available create IdToken. Cause, not available fingerprint authentication.");
                presenter.finishSuccess(presenter.createIdToken(null));
            } else {
                final CancellationSignal signal = presenter.cancellationSignal = new CancellationSignal();
                // Authenticates with no crypto object, flags 0 and a null handler, so callbacks
                // arrive on the main looper; FingerprintAuthCallback passes them to the presenter.
                presenter.fingerprintManager.authenticate(null, signal, 0, new FingerprintAuthCallback(presenter), null);
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // This flag is the only record of token validation, because onCreate already deleted the
        // stored token.
        outState.putBoolean("validateOneTimeToken", this.presenter.initialized);
    }

    @Override
    public void onStart() {
        Logger.logDebug(TAG, "call onStart.");

        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.logDebug(TAG, "call onStop.");
        super.onStop();
    }
}
