/*
 * Abstract data-binding holder for a dialog with a detail text, a privacy-policy text and an OK
 * button. The static bind() returns this binding for an already inflated
 * dialog_privacy_policy_agreement view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class BaseTermsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView detailTextView;
    public final Button okButton;
    public final TextView privacyPolicyTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseTermsBinding(Object obj, View view, int i, TextView detailTextView, Button okButton, TextView privacyPolicyTextView) {
        super(obj, view, i);
        this.detailTextView = detailTextView;
        this.okButton = okButton;
        this.privacyPolicyTextView = privacyPolicyTextView;
    }

    // Static factories for R.layout.dialog_privacy_policy_agreement, as its callers use them.
    public static BaseTermsBinding bind(android.view.View view) {
        // The cast throws ClassCastException when the view's binding is not a BaseTermsBinding.
        return (BaseTermsBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_privacy_policy_agreement);
    }
}
