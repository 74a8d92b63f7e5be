/*
 * Click listener that ignores which view was clicked and emits a navigation event on the view
 * model the fragment returns, looked up again on every click.
 */
package app.coaching.contract.ui;

import android.view.View;
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoFragment;

public final class ContractActionListener implements View.OnClickListener {
    public final CoachingContractInfoFragment fragment;

    public ContractActionListener(CoachingContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CoachingContractInfoFragment fragment = this.fragment;
        fragment.getViewModel().navigationEvents.emit();
    }

}
