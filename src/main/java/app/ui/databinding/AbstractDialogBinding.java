/*
 * Exposes a dialog's title, body text and negative and positive buttons as final fields, and binds
 * an existing view against the dialog_danger layout. A subclass constructor passes in the four
 * views it found under the root. bind asks ViewDataBinding for the binding of that layout, with no
 * binding component, and returns it as this base type.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView dialogBody;

    public final TextView dialogTitle;

    public final Button nButton;

    public final Button pButton;

    static {
        NONE = 0;
    }

    public AbstractDialogBinding(Object bindingComponent, View root,
                int localFieldCount, TextView dialogBody, TextView dialogTitle,
                Button nButton, Button pButton) {
        super(bindingComponent, root, localFieldCount);
        this.dialogBody = dialogBody;
        this.dialogTitle = dialogTitle;
        this.nButton = nButton;
        this.pButton = pButton;
    }

    public static AbstractDialogBinding bind(View view) {
        // The runtime cast throws ClassCastException if the binding returned for this layout is
        // not a subclass of this type.
        return (AbstractDialogBinding) ViewDataBinding.bind(null, view, R.layout.dialog_danger);
    }

}
