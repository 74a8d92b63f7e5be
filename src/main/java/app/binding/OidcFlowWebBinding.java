/*
 * Holds typed references to a layout's included progress-bar binding and its RidOIDCFlowWebView;
 * OidcFlowWebBindingImpl fills both from the views it maps and drives the rebinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView;

public abstract class OidcFlowWebBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ProgressBarBinding progressBar;
    public final RidOIDCFlowWebView webView;

    public OidcFlowWebBinding(Object obj, View view, int i, ProgressBarBinding progressBarBinding, RidOIDCFlowWebView ridOIDCFlowWebView) {
        super(obj, view, i);
        this.progressBar = progressBarBinding;
        this.webView = ridOIDCFlowWebView;
    }
}
