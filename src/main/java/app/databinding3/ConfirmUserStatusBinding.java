/*
 * Base binding for the dialog_confirm_user_status layout, exposing four text views that callers
 * wire up directly. The concrete subclass receives them from the mapped view tree and defines
 * setViewModel, and bind attaches the binding to an already inflated dialog view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.entrance.confirmUserStatus.ConfirmUserStatusViewModel;

public abstract class ConfirmUserStatusBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView alreadyPayedTextView;
    public final TextView cancelTextView;
    public final TextView hasNotRidTextView;
    public final TextView hasRidTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters map in order to alreadyPayedTextView, cancelTextView, hasNotRidTextView and
     * hasRidTextView; the subclass passes array slots 3, 4, 2 and 1 in that order.
     */
    public ConfirmUserStatusBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.alreadyPayedTextView = textView;
        this.cancelTextView = textView2;
        this.hasNotRidTextView = textView3;
        this.hasRidTextView = textView4;
    }

    public abstract void setViewModel(ConfirmUserStatusViewModel confirmUserStatusViewModel);

    // Static factories for R.layout.dialog_confirm_user_status, as its callers use them.
    public static ConfirmUserStatusBinding bind(android.view.View view) {
        return (ConfirmUserStatusBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_confirm_user_status);
    }
}
