package app.coaching.contract.ui;

import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;

/**
 * Sets isLoading to TRUE for any received value, the same as LoadingTrueConsumer.
 */
public final class LoadingShownConsumer implements b1.a.i.d.e {
    public final CoachingContractInfoViewModel viewModel;

    public LoadingShownConsumer(CoachingContractInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        CoachingContractInfoViewModel viewModel = this.viewModel;
        viewModel.isLoading.j(Boolean.TRUE);
    }

}
