/*
 * Rx Action that marks loading as finished by posting false to the view model's loading value each
 * time it runs, with no input of its own.
 */
package app.coaching.contract.ui;

import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;

public final class HideLoadingAction implements io.reactivex.rxjava3.functions.Action {
    public final CoachingContractInfoViewModel viewModel;

    public HideLoadingAction(CoachingContractInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        CoachingContractInfoViewModel viewModel = this.viewModel;
        viewModel.loadingLd.postValue(Boolean.FALSE);
    }

}
