/*
 * HTTP auth credential provider that ignores all four arguments and answers every request with new
 * HttpAuthCredentials built from two empty strings; the private constructor makes the shared
 * instance field its only object.
 */
package app.coaching.registration;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import app.webview.client.HttpAuthCredentialProvider;
import app.webview.client.HttpAuthCredentials;

public final class EmptyCredentialsProvider implements HttpAuthCredentialProvider {
    private EmptyCredentialsProvider() {
        // singleton
    }

    @Override
    public final HttpAuthCredentials getCredentials(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
        return new HttpAuthCredentials("", "");
    }

    public static final EmptyCredentialsProvider instance = new EmptyCredentialsProvider();
}
