/*
 * WebViewClient that routes WebView events to optional collaborators given at construction.
 * Resource loads go to a resource interceptor, while page start, page finish and URL overrides go
 * to a page-load listener. HTTP auth challenges go to a credential provider. Any collaborator may
 * be null; the event then falls back to the platform default, or, for an auth challenge, the
 * request is cancelled. SSL errors are cancelled whenever a handler is passed, whatever the
 * collaborators.
 */
package app.webview.client;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    public final HttpAuthCredentialProvider authProvider;
    public final PageLoadListener pageListener;
    public final ResourceInterceptor resourceListener;

    public CustomWebViewClient(WebViewPlaceholder webViewPlaceholder, ResourceInterceptor resourceInterceptor, PageLoadListener pageLoadListener, HttpAuthCredentialProvider httpAuthCredentialProvider) {
        super();
        this.resourceListener = resourceInterceptor;
        this.pageListener = pageLoadListener;
        this.authProvider = httpAuthCredentialProvider;
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        ResourceInterceptor resourceInterceptor = this.resourceListener;
        if (resourceInterceptor != null) {
            // The URL is parsed once and the same Uri goes to both shouldHandle and onHandled, so
            // onHandled fires only for resources the interceptor accepted.
            Uri parse = Uri.parse(str);
            if (resourceInterceptor.shouldHandle(parse)) {
                resourceInterceptor.onHandled(parse);
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        PageLoadListener pageLoadListener = this.pageListener;
        if (pageLoadListener != null) {
            pageLoadListener.onPageFinished();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        PageLoadListener pageLoadListener = this.pageListener;
        if (pageLoadListener != null) {
            pageLoadListener.onPageStarted();
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        HttpAuthCredentialProvider httpAuthCredentialProvider = this.authProvider;
        if (httpAuthCredentialProvider != null) {
            HttpAuthCredentials credentials = httpAuthCredentialProvider.getCredentials(webView, httpAuthHandler, host, realm);
            // The request proceeds only when both username and password are non-empty. For
            // example, a provider that returns a username with an empty password falls through to
            // cancel below, so no blank login is sent.
            if (credentials != null && !TextUtils.isEmpty(credentials.username) && !TextUtils.isEmpty(credentials.password)) {
                httpAuthHandler.proceed(credentials.username, credentials.password);
                return;
            }
        }
        httpAuthHandler.cancel();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // A listener's answer decides alone: true keeps the WebView from loading the URL and false
        // lets it load. The platform default applies only when there is no listener.
        PageLoadListener pageLoadListener = this.pageListener;
        if (pageLoadListener != null) {
            return pageLoadListener.shouldOverrideUrl(str);
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
