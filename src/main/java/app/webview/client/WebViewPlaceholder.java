package app.webview.client;

/**
 * Type of the first constructor parameter of {@link CustomWebViewClient}, which the client does not use.
 */
public class WebViewPlaceholder {
}
