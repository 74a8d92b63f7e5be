/*
 * Exposes the caution dialog's cancel and OK buttons as fields and inflates its layout into a
 * binding.
 */
package app.binding.download;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Button cancelButton;
    public final Button okButton;

    public ConfirmDialogBindingBase(Object obj, View view, int i, Button button, Button button2) {
        super(obj, view, i);
        this.cancelButton = button;
        this.okButton = button2;
    }

    public static ConfirmDialogBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the caution layout with the default binding component; with attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_download_caution, root, attachToRoot, null);
    }
}
