/*
 * Supplies the username and password for an HTTP auth challenge on a WebView; a null result makes
 * the client cancel the challenge.
 */
package app.webview.client;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

public interface HttpAuthCredentialProvider {
    HttpAuthCredentials getCredentials(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm);
}
