/*
 * Click handler that first logs a LogoutClickedEvent through the view model's tracker, then
 * fetches the user profile with CachePolicy.UseCache. Loading is posted true when the fetch
 * subscribes and false when it ends by success, error or disposal, and results arrive on the main
 * thread. Failures go to PremiumErrorReporter and the fetched value to UserTypeHandler, and the
 * subscription is handed with compositeDisposable to ViewHelpers.bindCallback.
 */
package app.menu.premium;

import android.view.View;

import app.analytics.event.LogoutClickedEvent;
import app.cache.CachePolicy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.ViewHelpers;

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserFragment;
import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel;

public final class PremiumRefreshClickListener implements View.OnClickListener {

    public final InformationForPremiumUserFragment fragment;

    public PremiumRefreshClickListener(InformationForPremiumUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final InformationForPremiumUserFragment fragment = this.fragment;
        final int defaultCode = InformationForPremiumUserFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final InformationForPremiumUserViewModel viewModel = fragment.getViewModel();

        // The event is logged before the fetch starts, so it is recorded even when the profile
        // request fails.
        viewModel.tracker.logEventType(LogoutClickedEvent.INSTANCE);

        // The use case receives UseCache as its cache policy, so it decides whether a cached
        // profile answers instead of a new request.
        final Single single = viewModel.getUserProfileUseCase.execute(CachePolicy.UseCache)
                .doOnSubscribe(new PremiumShowLoadingConsumer(viewModel))
                .doFinally(new PremiumHideLoadingFinallyAction(viewModel))
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(single, "getUserProfileUseCase.execute(CachePolicy.UseCache)\n            .doOnSubscribe { loadingLd.postValue(true) }\n            .doFinally { loadingLd.postValue(false) }");

        // For a Single, subscribeBy takes onError then onSuccess, so the profile reaches
        // UserTypeHandler only on success.
        final Disposable disposable = SubscribersKt.subscribeBy(single, new PremiumErrorReporter(viewModel), new UserTypeHandler(viewModel));
        ViewHelpers.bindCallback(disposable, "$this$addTo", viewModel.compositeDisposable, "compositeDisposable", disposable);
    }
}
