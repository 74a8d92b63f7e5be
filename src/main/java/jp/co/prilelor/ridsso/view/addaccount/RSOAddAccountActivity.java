/*
 * Activity that runs a web-based SSO login to add an account for the Android account framework.
 * onCreate checks the launch Intent against a one-time token kept in shared preferences, stores
 * the AccountAuthenticatorResponse on an AuthController, sets up a WebView with AuthWebViewClient
 * and then hands control to the controller's startSSOLogin. The controller and the activity
 * reference each other through presenter.view, which onDestroy clears. finish reports the outcome
 * through the response at most once, and the token check result survives recreation in the saved
 * state bundle.
 */
package jp.co.prilelor.ridsso.view.addaccount;

import android.accounts.AccountAuthenticatorResponse;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.sso.SsoConfigHolder;
import app.auth.account.AuthErrorInfo;
import app.auth.core.Logger;
import app.auth.webview.Api21Marker;
import app.auth.webview.AuthController;
import app.auth.webview.AuthWebViewClient;
import jp.co.prilelor.ridsso.RSOClientParam;
import jp.studysapurienglish.everyday.R;

@SuppressLint("Registered")
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RSOAddAccountActivity extends AppCompatActivity implements Api21Marker {

    public final static String TAG = RSOAddAccountActivity.class.getSimpleName();

    /**
     * Created in onCreate; it holds the response, the error state and the keyRecovered flag that
     * the other callbacks read.
     */
    public AuthController presenter;
    public WebViewClient webViewClient;
    public WebView webView;
    public ProgressBar progressBar;

    /**
     * Builds the launch Intent. The extra keys must match the ones read in onCreate, and
     * oneTimeToken must equal the token stored in preferences for the login to go ahead.
     */
    public static Intent createIntent(Context context, RSOClientParam clientParam, String baseUrl, String oneTimeToken, AccountAuthenticatorResponse authResp) {
        return new Intent(context, RSOAddAccountActivity.class)
                .putExtra("ssoClientParam", clientParam)
                .putExtra("oneTimeToken", oneTimeToken)
                .putExtra("authenticatorResponse", authResp)
                .putExtra("baseAuthZRequestUriString", baseUrl);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the outcome before closing: a result bundle when the controller has an errorHandler,
     * otherwise its error code and message. Clearing authenticatorResponse afterwards stops a
     * second finish call from reporting again.
     */
    @Override
    public void finish() {
        AccountAuthenticatorResponse response = presenter.authenticatorResponse;
        if (null != response) {
            if (presenter.errorHandler != null) {
                response.onResult(presenter.errorHandler.bundle);
            } else {
                AuthErrorInfo error = presenter.error;
                response.onError(error.code, error.message);
            }
            presenter.authenticatorResponse = null;
        }
        super.finish();
    }

    /**
     * Back first steps through the WebView history; only when there is no earlier page does it
     * record a cancel error with code 4 and close.
     */
    @Override
    public void onBackPressed() {
        Logger.logDebug(TAG, "call onBackPressed");

        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            presenter.finishError(4, "[AuthenticatorApp] canceled");
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Logger.logDebug(TAG, "call onCreate");
        super.onCreate(bundle);

        setContentView(R.layout.ridsso_activity_add_account);

        presenter = new AuthController(this);
        presenter.view = this;
        // If the controller's permission check returns true, setup stops here and no further views
        // are initialised.
        if (presenter.checkPermission()) {
            return;
        }
        Intent intent = getIntent();
        RSOClientParam clientParam = (RSOClientParam) intent.getParcelableExtra("ssoClientParam");
        String baseAuthZRequestUriString = intent.getStringExtra("baseAuthZRequestUriString");
        AccountAuthenticatorResponse authResp = intent.getParcelableExtra("authenticatorResponse");

        String intentToken = intent.getStringExtra("oneTimeToken");
        // The stored token is read before clearOneTimeToken runs, so the comparison below uses the
        // value that was present at launch.
        String oneTimeToken = presenter.storage.context.getSharedPreferences("ridssopref", MODE_PRIVATE).getString("ridsso_prefKey_oneTimeToken", "");
        presenter.storage.clearOneTimeToken();

        // On recreation, the earlier check result comes from the saved bundle because the stored
        // token has already been cleared. On a fresh start, both tokens must be non-empty and
        // equal: an intent token "x" with a stored "x" passes, while a missing stored token fails.
        if (bundle != null) {
            presenter.keyRecovered = bundle.getBoolean("validateOneTimeToken", false);
        } else {
            presenter.keyRecovered = intentToken != null && !TextUtils.isEmpty(intentToken) && oneTimeToken != null && !TextUtils.isEmpty(oneTimeToken) && oneTimeToken.equals(intentToken);
        }
        Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] validateOneTimeToken:" + presenter.keyRecovered + " a:" + intentToken + " e:" + oneTimeToken);

        // Each failed parameter check ends with code 7 and returns before any WebView setup; a
        // failed token check ends with code 4.
        if (presenter.keyRecovered) {
            if (clientParam == null) {
                presenter.finishError(7, "[AuthenticatorApp] must set login parameter.");
                return;
            }

            if (TextUtils.isEmpty(baseAuthZRequestUriString) || TextUtils.isEmpty(clientParam.redirectUri)) {
                presenter.finishError(7, "[AuthenticatorApp] illegal login parameter.");
                Logger.logDebug(AuthController.TAG, "[AuthenticatorApp] illegal sso login parameter. baseAuthZRequestUriString:" + baseAuthZRequestUriString + " Self-issued Redirect URI:" + clientParam.redirectUri);
                return;
            }

            if (authResp == null) {
                presenter.finishError(7, "[AuthenticatorApp] authenticatorResponse is null.");
                return;
            }

            // Stored so that finish can report back; onRequestContinued tells the caller the
            // request is still in progress.
            presenter.authenticatorResponse = authResp;
            authResp.onRequestContinued();
        } else {
            presenter.finishError(4, "WTF.");
            return;
        }

        ActionBar actionBar = getSupportActionBar();
        // The home button gets a close icon, and onOptionsItemSelected treats a press on it as a
        // cancel.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ridsso_ic_close_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle(R.string.ridsso_add_account_actionbar_title);
        }

        progressBar = (ProgressBar) findViewById(R.id.ridsso_add_account_progress);
        // The progress bar starts hidden; showProgress and hideProgress toggle it later.
        hideProgress();

        webView = (WebView) findViewById(R.id.ridsso_add_account_webview);
        // JavaScript and DOM storage are turned on for the login pages, and AuthWebViewClient
        // receives the navigation callbacks.
        if (webView != null) {
            final WebSettings settings = webView.getSettings();
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            webViewClient = new AuthWebViewClient(this);
            webView.setWebViewClient(webViewClient);
        }

        // Fails fast with a NullPointerException if no SSO configuration has been set.
        Objects.requireNonNull(SsoConfigHolder.getConfig());
        // Turns off remote debugging of WebView contents for the whole app process.
        WebView.setWebContentsDebuggingEnabled(false);

        // The login starts only after the WebView is set up, using the checked client parameters
        // and base request URI.
        presenter.startSSOLogin(clientParam, baseAuthZRequestUriString);
    }

    @Override
    public void onDestroy() {
        Logger.logDebug(TAG, "call onDestroy");
        super.onDestroy();
        // Clears the controller's reference so it no longer points at the destroyed activity.
        presenter.view = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.logDebug(TAG, "call onOptionsItemSelected");

        // The close icon cancels with code 4, the same as Back when the WebView has no history.
        if (android.R.id.home == item.getItemId()) {
            presenter.finishError(4, "[AuthenticatorApp] canceled");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        Logger.logDebug(TAG, "call onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        Logger.logDebug(TAG, "call onResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the token check result so that recreation does not check again against the already
        // cleared token.
        bundle.putBoolean("validateOneTimeToken", presenter.keyRecovered);
    }

    @Override
    public void onStart() {
        Logger.logDebug(TAG, "call onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.logDebug(TAG, "call onStop");
        super.onStop();
    }
}
