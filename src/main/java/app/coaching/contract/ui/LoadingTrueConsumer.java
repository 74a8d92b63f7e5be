/*
 * Rx Consumer that posts true to the view model's loading value for every item it receives,
 * whatever that item is, so loading shows as started after each one.
 */
package app.coaching.contract.ui;

import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;

public final class LoadingTrueConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CoachingContractInfoViewModel viewModel;

    public LoadingTrueConsumer(CoachingContractInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        CoachingContractInfoViewModel viewModel = this.viewModel;
        viewModel.loadingLd.postValue(Boolean.TRUE);
    }

}
