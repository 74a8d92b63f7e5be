package app.coaching.contract.ui;

import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;

/**
 * Sets isLoading to TRUE whenever any item arrives; the item itself is ignored.
 */
public final class LoadingTrueConsumer implements b1.a.i.d.e {
    public final CoachingContractInfoViewModel viewModel;

    public LoadingTrueConsumer(CoachingContractInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        CoachingContractInfoViewModel viewModel = this.viewModel;
        viewModel.isLoading.j(Boolean.TRUE);
    }

}
