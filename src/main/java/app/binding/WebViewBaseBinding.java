/*
 * Abstract binding that keeps a WebView and an included progress-bar binding.
 * WebViewProgressLayoutBinding supplies both from its mapped views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ProgressBarBinding progressInclude;

  public final WebView webView;

  static {
    ZERO = 0;
  }

  public WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBarBinding progressInclude, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressInclude = progressInclude;
    this.webView = webView;
  }
}
