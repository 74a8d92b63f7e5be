/*
 * Rx Action that ends loading by posting false to the loading value and then shows the bottom area
 * by posting View.VISIBLE, in that order, each time it runs.
 */
package app.coaching.contract.ui;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;

public final class HideLoadingResetAction implements io.reactivex.rxjava3.functions.Action {
    public final CoachingContractInfoViewModel viewModel;

    public HideLoadingResetAction(CoachingContractInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        CoachingContractInfoViewModel viewModel = this.viewModel;
        viewModel.loadingLd.postValue(Boolean.FALSE);
        viewModel.bottomVisibilityLd.postValue(View.VISIBLE);
    }

}
