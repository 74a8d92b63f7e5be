/*
 * Rx Consumer that marks loading as started by posting true to the view model's loading value; the
 * received item is ignored, so it can follow a stream of any element type.
 */
package app.coaching.contract.ui;

import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;

public final class LoadingShownConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CoachingContractInfoViewModel viewModel;

    public LoadingShownConsumer(CoachingContractInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        CoachingContractInfoViewModel viewModel = this.viewModel;
        viewModel.loadingLd.postValue(Boolean.TRUE);
    }

}
