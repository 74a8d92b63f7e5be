/*
 * A single shared INSTANCE serves as the WebView HTTP auth credential provider; it answers a
 * request for any non-null host with empty credentials, and a null host fails with
 * NullPointerException before any comparison.
 */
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
    public static final WebViewAuthRequestHandler INSTANCE = new WebViewAuthRequestHandler();

    @Override
    public final HttpAuthCredentials getCredentials(
        WebView webView, HttpAuthHandler httpHandler, String host, String realm
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(host, "host");
        String topHost = Uri.parse("").getHost();
        String pointHost = Uri.parse("https://rewards.example").getHost();
        // Host suffixes are compared case-sensitively, and a null parsed host is replaced by an
        // empty string; both branches build the same credentials.
        if (!(kotlin.text.StringsKt.endsWith(host, topHost == null ? "" : topHost, false)
            || kotlin.text.StringsKt.endsWith(host, pointHost == null ? "" : pointHost, false))) {
            return new HttpAuthCredentials("", "");
        } else {
            return new HttpAuthCredentials("", "");
        }
    }
}
