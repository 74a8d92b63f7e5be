/*
 * Abstract base for the simple web-view binding. It keeps the included progress-bar binding and
 * the WebView in public final fields, set once by the subclass constructor, and offers a static
 * inflate for its layout; ZERO is the constant 0.
 */
package app.webview.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public static final int ZERO;
    public final ProgressBarBinding progressBarBinding;
    public final WebView webView;

    static {
        ZERO = 0;
    }

    public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBarBinding progressBarBinding, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarBinding = progressBarBinding;
        this.webView = webView;
    }

    // Static factories for R.layout.fragment_simple_webview, as its callers use them.
    public static WebViewBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, and the binding is returned typed as this base class;
        // with attachToRoot true, the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_simple_webview, root, attachToRoot, null);
    }
}
