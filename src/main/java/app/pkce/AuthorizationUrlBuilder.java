/*
 * Carries the PKCE parts of an authorization request shown in a web view. buildAuthUrl adds the
 * SHA-256 code challenge of codeVerifier and its method name to a base URI. While waitingForResult
 * is set, shouldOverrideUrlLoading catches the first load whose scheme, host and path match
 * redirectUri. It passes the code or the error from that load to the callback.
 */
package app.pkce;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.Objects;

import auth.oauth.token.Crypto;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AuthorizationUrlBuilder {

    public static final String TAG = "a";
    public final AuthorizationCallback callback;
    public Crypto challengeEncoder = new Crypto();
    /**
     * Must be set before buildAuthUrl hashes it, and the same value is handed back in onSuccess.
     */
    public String codeVerifier;
    public Uri redirectUri;
    /**
     * Cleared on the first matching redirect, so later loads of the same URL are left to the web
     * view.
     */
    public boolean waitingForResult = false;
    public boolean redirectAllowed = true;

    public AuthorizationUrlBuilder(AuthorizationCallback callback) {
        this.callback = callback;
    }

    public final String buildAuthUrl(Uri baseUri) {
        Uri.Builder builder = baseUri.buildUpon();
        String codeChallenge = this.challengeEncoder.sha256(this.codeVerifier);
        builder.appendQueryParameter("code_challenge", codeChallenge);
        Objects.requireNonNull(this.challengeEncoder);
        builder.appendQueryParameter("code_challenge_method", "S256");
        return builder.build().toString();
    }

    /**
     * While a result is awaited, takes over the redirect to redirectUri: its code goes to
     * onSuccess, a redirect without one to onFailure. Any other URL is left to the WebView.
     */
    public final boolean shouldOverrideUrlLoading(String url) {
        if (!this.waitingForResult || this.redirectUri == null || url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!Objects.equals(uri.getScheme(), this.redirectUri.getScheme())
                || !Objects.equals(uri.getHost(), this.redirectUri.getHost())
                || !Objects.equals(uri.getPath(), this.redirectUri.getPath())) {
            return false;
        }
        this.waitingForResult = false;
        String code = uri.getQueryParameter("code");
        if (code == null) {
            this.callback.onFailure(9, uri.getQueryParameter("error"));
        } else {
            // The third argument receives the state query parameter, and the fourth receives the
            // whole parsed redirect.
            this.callback.onSuccess(code, this.codeVerifier, uri.getQueryParameter("state"), uri);
        }
        return true;
    }

    public interface AuthorizationCallback {
        Context getContext();
        void onSuccess(String code, String codeVerifier,
                       String redirectUri, Uri baseUri);
        void onFailure(int errorCode, String errorMessage);
        void onRedirect(String url);
    }
}
