/*
 * Exposes the delete dialog's cancel and delete buttons and inflates its layout into a binding.
 */
package app.binding.download;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class DeleteDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Button cancelButton;
    public final Button deleteButton;

    public DeleteDialogBindingBase(Object obj, View view, int i, Button button, Button button2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.cancelButton = button;
        this.deleteButton = button2;
    }

    public static DeleteDialogBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the delete caution layout with the default binding component, attaching it to
        // root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_delete_caution, root, attachToRoot, null);
    }
}
