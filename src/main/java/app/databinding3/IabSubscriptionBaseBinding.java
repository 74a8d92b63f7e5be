/*
 * Abstract binding type for the subscription-screen layout. It exposes the restore and
 * subscription buttons as final fields, declares the view-model setter that subclasses implement,
 * and offers bind for a view that is already inflated.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class IabSubscriptionBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final Button restoreButton;
    @NonNull
    public final Button subscriptionButton;

    public IabSubscriptionBaseBinding(Object bindingComponent, View root, int localFieldCount,
        Button restoreButton, Button subscriptionButton) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.restoreButton = restoreButton;
        this.subscriptionButton = subscriptionButton;
    }

    public abstract void setViewModel(@Nullable IabSubscriptionViewModel viewModel);

    // Static factories for R.layout.fragment_iab_subscription, as its callers use them.
    public static IabSubscriptionBaseBinding bind(android.view.View view) {
        // The data-binding lookup picks the binding class registered for
        // fragment_iab_subscription. The cast holds only if that class extends this one.
        return (IabSubscriptionBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_iab_subscription);
    }
}
