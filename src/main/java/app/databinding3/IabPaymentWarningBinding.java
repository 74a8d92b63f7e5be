/*
 * Base binding for the dialog_iab_payment_warning layout. It exposes the count text view,
 * playStoreButton and the skip text view to callers, and holds the view model whose message
 * resource the subclass shows. bind attaches the binding to an already inflated dialog view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class IabPaymentWarningBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView countTextView;
    public final Button playStoreButton;
    public final TextView skipTextView;
    public IabPaymentWarningViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(IabPaymentWarningViewModel iabPaymentWarningViewModel);

    /**
     * Of the six views passed, only textView, button and textView2 become fields; the image view,
     * constraint layout and textView3 are accepted but not stored. The subclass passes slots 3, 1,
     * 2, 5, 6 and 4 in parameter order.
     */
    public IabPaymentWarningBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, Button button, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.countTextView = textView;
        this.playStoreButton = button;
        this.skipTextView = textView2;
    }

    // Static factories for R.layout.dialog_iab_payment_warning, as its callers use them.
    public static IabPaymentWarningBinding bind(android.view.View view) {
        return (IabPaymentWarningBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_iab_payment_warning);
    }
}
