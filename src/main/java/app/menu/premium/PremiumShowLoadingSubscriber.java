/*
 * Consumer for the subscription's Disposable that posts true to the view model's loading value
 * when the logout chain is subscribed.
 */
package app.menu.premium;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel;

public final class PremiumShowLoadingSubscriber implements Consumer {

    public final InformationForPremiumUserViewModel viewModel;

    public PremiumShowLoadingSubscriber(InformationForPremiumUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        final InformationForPremiumUserViewModel viewModel = this.viewModel;
        // The Disposable is only cast; anything else throws ClassCastException and loading is not
        // set.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loading.postValue(true);
    }
}
