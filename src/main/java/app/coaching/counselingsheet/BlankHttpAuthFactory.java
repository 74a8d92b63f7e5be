/*
 * Answers WebView HTTP authentication requests with credentials, through one shared stateless
 * instance.
 */
package app.coaching.counselingsheet;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.webview.client.HttpAuthCredentialProvider;
import app.webview.client.HttpAuthCredentials;

public final class BlankHttpAuthFactory implements HttpAuthCredentialProvider {
    public static final BlankHttpAuthFactory INSTANCE = new BlankHttpAuthFactory();

    @Override
    public final HttpAuthCredentials getCredentials(
            WebView view,
            HttpAuthHandler handler,
            String host,
            String realm) {
        // Ignores every argument; each call builds a new credentials object from two empty
        // strings.
        return new HttpAuthCredentials("", "");
    }
}
