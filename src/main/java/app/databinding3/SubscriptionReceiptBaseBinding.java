/*
 * Abstract binding type for the subscription receipt layout. It keeps the OK button, the title,
 * price and date text views and the toolbar as final fields, has a nullable view-model field,
 * declares the setter subclasses implement, and offers bind for an already inflated view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class SubscriptionReceiptBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final Button okButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView dateTextView;
    @Nullable
    public SubscriptionReceiptViewModel viewModel;

    /**
     * A subclass must pass its views in this parameter order, since the assignments below pick
     * them by position.
     */
    public SubscriptionReceiptBaseBinding(Object bindingComponent, View root, int localFieldCount,
        View borderFooter, TextView buttonTextView, Button okButton, TextView scrollIndicatorRight,
        View borderHeader, TextView headerTextView, TextView titleTextView, TextView priceTextView,
        Toolbar toolbar, TextView dateTextView, View borderBody) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.titleTextView = titleTextView;
        this.priceTextView = priceTextView;
        this.toolbar = toolbar;
        this.dateTextView = dateTextView;
    }

    public abstract void setViewModel(@Nullable SubscriptionReceiptViewModel viewModel);

    public static SubscriptionReceiptBaseBinding bind(android.view.View view) {
        // The cast holds only if the binding registered for fragment_subscription_receipt extends
        // this class.
        return (SubscriptionReceiptBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_subscription_receipt);
    }

}
