/*
 * Implements the warning view model's Listener type, but the constructor ignores the injector it
 * receives, so instances carry no state.
 */
package app.di;

import jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningViewModel;

public class IabPaymentWarningViewModelFactory implements IabPaymentWarningViewModel.Listener {

    public IabPaymentWarningViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
    }

}
