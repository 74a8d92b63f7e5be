package app.menu.premium;

import b1.a.i.d.Action;

import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel;

/**
 * Passes false to loading. It pairs with PremiumShowLoadingSubscriber in the logout chain.
 */
public final class PremiumHideLoadingAction implements Action {

    public final InformationForPremiumUserViewModel viewModel;

    public PremiumHideLoadingAction(InformationForPremiumUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final InformationForPremiumUserViewModel viewModel = this.viewModel;
        Intrinsics.e(viewModel, "this$0");
        viewModel.loading.j(false);
    }
}
