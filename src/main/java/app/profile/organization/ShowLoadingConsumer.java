/*
 * Posts true to the organization profile view model's loading flag when a subscription starts; the
 * Disposable argument is ignored, and HideLoadingAction later posts false.
 */
package app.profile.organization;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileViewModel;

public final class ShowLoadingConsumer implements Consumer<Disposable> {
    public final OrganizationProfileViewModel viewModel;

    public ShowLoadingConsumer(OrganizationProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable t) {
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
