package app.webview.auth;

import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.webview.client.HttpAuthCredentialProvider;
import app.webview.client.HttpAuthCredentials;

/**
 * 対象ホスト宛てかどうかに関わらず、空の認証情報を返す
 */
public final class WebViewAuthRequestHandler implements HttpAuthCredentialProvider {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final WebViewAuthRequestHandler INSTANCE = new WebViewAuthRequestHandler();

    @Override
    public final HttpAuthCredentials getCredentials(
        WebView webView, HttpAuthHandler httpHandler, String host, String realm
    ) {
        d1.n.c.j.d(host, "host");
        // getHost() may return null; each null host is replaced with an empty string before the
        // match.
        String topHost = Uri.parse("").getHost();
        String pointHost = Uri.parse("https://rewards.example").getHost();
        if (!(d1.t.e.b(host, topHost == null ? "" : topHost, false, 2)
            || d1.t.e.b(host, pointHost == null ? "" : pointHost, false, 2))) {
            return new HttpAuthCredentials("", "");
        } else {
            return new HttpAuthCredentials("", "");
        }
    }
}
