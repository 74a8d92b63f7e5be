/*
 * Abstract data-binding class for a two-button dialog layout: it exposes the yes and no buttons to
 * callers and offers an inflate factory, while the concrete subclass locates the views and hands
 * them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int EMPTY_ID = 0;
    public final Button noButton;
    public final Button yesButton;

    public DialogButtonsBinding(Object obj, View view, int i, TextView textView, Button button, TextView textView2, Button button2) {
        super(obj, view, i);
        this.noButton = button;
        this.yesButton = button2;
    }

    // Static factories for R.layout.dialog_confirm_delete_report, as its callers use them.
    public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; attachToRoot decides whether the inflated view is also
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_confirm_delete_report, root, attachToRoot, null);
    }
}
