package app.binding.download;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

/**
 * The subclass fills cancel from slot 1 and ok from slot 2 of its bindings array.
 */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Button cancelButton;
    public final Button okButton;

    public ConfirmDialogBindingBase(Object obj, View view, int i, Button button, Button button2) {
        super(obj, view, i);
        this.cancelButton = button;
        this.okButton = button2;
    }
}
