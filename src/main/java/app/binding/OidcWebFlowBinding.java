/*
 * Typed binding for a layout holding an OIDC flow web view and an included progress-bar binding,
 * both kept as final fields for callers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView;
import app.ui.databinding.ProgressBarBinding;

public abstract class OidcWebFlowBinding extends ViewDataBinding {

  /**
   * Binding of the included layout rather than a view.
   */
  public final ProgressBarBinding flowHandler;

  public final RidOIDCFlowWebView webView;

  public OidcWebFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBarBinding flowHandler, RidOIDCFlowWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowHandler = flowHandler;
    this.webView = webView;
  }
}
