/*
 * Receives page start and finish events and decides whether a URL load is taken over from the
 * WebView.
 */
package app.webview.client;

public interface PageLoadListener {
    void onPageFinished();

    void onPageStarted();

    boolean shouldOverrideUrl(String url);
}
