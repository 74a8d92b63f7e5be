/*
 * Action that posts false to the premium-information view model's loading value; the profile
 * refresh chain runs it in doFinally to clear loading.
 */
package app.menu.premium;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel;

public final class PremiumHideLoadingFinallyAction implements Action {

    public final InformationForPremiumUserViewModel viewModel;

    public PremiumHideLoadingFinallyAction(InformationForPremiumUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final InformationForPremiumUserViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Because doFinally runs after success, error or disposal, loading is reset however the
        // profile fetch ends.
        viewModel.loading.postValue(false);
    }
}
