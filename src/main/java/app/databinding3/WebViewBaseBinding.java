/*
 * Abstract binding type for the payment-status layout. It exposes the progress bar and web view as
 * final fields and offers bind for an inflated view; it declares no view-model setter.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    public WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount,
        ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    // Static factories for R.layout.fragment_payment_status, as its callers use them.
    public static WebViewBaseBinding bind(android.view.View view) {
        // The cast holds only if the binding registered for fragment_payment_status extends this
        // class.
        return (WebViewBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_payment_status);
    }
}
