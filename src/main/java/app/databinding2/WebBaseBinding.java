/*
 * Abstract binding for a layout with a WebView and a progress container. The static bind attaches
 * a binding to an existing fragment_learning_method view and casts it to this type, throwing
 * ClassCastException if another binding class was made for it.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public abstract class WebBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout progressContainer;

    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebBaseBinding(Object obj, View view, int i, FrameLayout progressbarContainer, WebView webView2) {
        super(obj, view, i);
        this.progressContainer = progressbarContainer;
        this.webView = webView2;
    }

    public static WebBaseBinding bind(View view) {
        return (WebBaseBinding) ViewDataBinding.bind(null, view, R.layout.fragment_learning_method);
    }
}
