/*
 * Typed binding holding an included progress-bar binding and an OIDC flow web view, with the same
 * fields and constructor shape as OidcWebFlowBinding plus a DEFAULT_INDEX constant of 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView;
import app.ui.databinding.ProgressBarBinding;

public abstract class OidcWebFlowLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX =  0;

  public final ProgressBarBinding flowHandler;

  public final RidOIDCFlowWebView webView;

  public OidcWebFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBarBinding flowHandler, RidOIDCFlowWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowHandler = flowHandler;
    this.webView = webView;
  }
}
