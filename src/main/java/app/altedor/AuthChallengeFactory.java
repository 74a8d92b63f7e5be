/*
 * Supplies HTTP authentication credentials to a WebView client through HttpAuthCredentialProvider,
 * with one shared instance held in INSTANCE.
 */
package app.altedor;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.webview.client.HttpAuthCredentialProvider;
import app.webview.client.HttpAuthCredentials;

public final class AuthChallengeFactory implements HttpAuthCredentialProvider {
    /**
     * The class holds no instance fields, so this single object can serve every caller; the public
     * constructor still allows extra instances.
     */
    public static final AuthChallengeFactory INSTANCE = new AuthChallengeFactory();

    public AuthChallengeFactory() {
    }

    // Answers every HTTP auth challenge with empty credentials
    @Override
    public final HttpAuthCredentials getCredentials(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        // A new credentials object is built on each call, and the WebView, handler and both string
        // arguments are never read.
        return new HttpAuthCredentials("", "");
    }
}
