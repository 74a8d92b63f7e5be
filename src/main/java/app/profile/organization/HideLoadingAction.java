/*
 * Posts false to the organization profile view model's loading flag when run, undoing the true
 * that ShowLoadingConsumer posts when a subscription starts.
 */
package app.profile.organization;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileViewModel;

public final class HideLoadingAction implements Action {
    public final OrganizationProfileViewModel viewModel;

    public HideLoadingAction(OrganizationProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
