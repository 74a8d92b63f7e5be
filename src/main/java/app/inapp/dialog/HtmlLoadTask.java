/*
 * Runnable that loads the given HTML string into the fragment's web view as UTF8 text/html, with
 * no base URL or history URL; onViewCreated posts it to the UI thread.
 */
package app.inapp.dialog;

public class HtmlLoadTask implements Runnable {
    public final HtmlMessageFragment fragment;
    public final String html;

    public HtmlLoadTask(HtmlMessageFragment fragment, String html) {
        this.fragment = fragment;
        this.html = html;
    }

    @Override
    public void run() {
        this.fragment.webView.loadDataWithBaseURL(null, this.html, "text/html", "UTF8", null);
    }
}
