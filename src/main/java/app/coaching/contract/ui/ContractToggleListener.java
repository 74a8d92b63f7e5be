/*
 * Click listener that posts the view model's tracker to either its dialog events or its error
 * events, depending on the canOkawariLd flag at the moment of the click.
 */
package app.coaching.contract.ui;

import android.view.View;
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoFragment;
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;

public final class ContractToggleListener implements View.OnClickListener {
    public final CoachingContractInfoFragment fragment;

    public ContractToggleListener(CoachingContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CoachingContractInfoFragment fragment = this.fragment;
        CoachingContractInfoViewModel viewModel = fragment.getViewModel();
        // Boolean.TRUE.equals treats a null or not-yet-set flag the same as false, so the error
        // branch runs in that case.
        if (Boolean.TRUE.equals(viewModel.canOkawariLd.getValue())) {
            viewModel.dialogEvents.postValue(viewModel.tracker);
        } else {
            viewModel.errorEvents.postValue(viewModel.tracker);
        }
    }

}
