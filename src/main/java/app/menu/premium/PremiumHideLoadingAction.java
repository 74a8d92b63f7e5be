/*
 * Action that posts false to the premium-information view model's loading value; the logout chain
 * uses it in doFinally to clear the loading state.
 */
package app.menu.premium;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel;

public final class PremiumHideLoadingAction implements Action {

    public final InformationForPremiumUserViewModel viewModel;

    public PremiumHideLoadingAction(InformationForPremiumUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final InformationForPremiumUserViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // As the doFinally step, this runs when the logout completes, fails or is disposed, so
        // loading is cleared in all three cases.
        viewModel.loading.postValue(false);
    }
}
