/*
 * Abstract base for a layout binding that exposes an action button and a text view; it stores both
 * references and passes the binding component, root view and observable-slot count to
 * ViewDataBinding.
 */
package app.binding.download;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class ActionBaseBinding extends ViewDataBinding {
    public final static int ZERO_INDEX = 0;
    public final Button actionButton;
    public final TextView textView;

    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.textView = textView;
    }

}
