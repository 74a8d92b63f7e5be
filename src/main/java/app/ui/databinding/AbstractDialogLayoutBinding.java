/*
 * Holds a dialog's headline, body text and negative and positive buttons in final fields, filled
 * by a subclass constructor from views already found under the root. bind resolves the concrete
 * binding for an existing view through ViewDataBinding with no binding component. It returns that
 * binding as this base type, so callers can use the four fields without knowing which subclass was
 * built.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class AbstractDialogLayoutBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView body;

    public final TextView headline;

    public final Button negativeButton;

    public final Button positiveButton;

    static {
        NONE = 0;
    }

    public AbstractDialogLayoutBinding(Object bindingComponent, View root,
                int localFieldCount, TextView body, TextView headline,
                Button negativeButton, Button positiveButton) {
        super(bindingComponent, root, localFieldCount);
        this.body = body;
        this.headline = headline;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    // Static factories for R.layout.dialog_primary, as its callers use them.
    public static AbstractDialogLayoutBinding bind(android.view.View view) {
        // The runtime cast throws ClassCastException if the binding built for this layout does not
        // extend this type.
        return (AbstractDialogLayoutBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_primary);
    }
}
