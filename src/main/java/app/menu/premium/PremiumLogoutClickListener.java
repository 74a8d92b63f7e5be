/*
 * Dialog button handler that runs the logout use case through the fragment's view model. The
 * Completable posts loading true on subscribe and false when it ends, and its results are observed
 * on the Android main thread. Subscribing routes errors to PremiumErrorHandler and completion to
 * PremiumRefreshAction, and the subscription is then passed with the view model's
 * compositeDisposable to ViewHelpers.bindCallback.
 */
package app.menu.premium;

import android.content.DialogInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.ViewHelpers;

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserFragment;
import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel;

public final class PremiumLogoutClickListener implements DialogInterface.OnClickListener {

    public final InformationForPremiumUserFragment fragment;

    public PremiumLogoutClickListener(InformationForPremiumUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final InformationForPremiumUserFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        final int defaultCode = InformationForPremiumUserFragment.DEFAULT_FLAGS;
        final InformationForPremiumUserViewModel viewModel = fragment.getViewModel();

        // doOnSubscribe and doFinally sit before observeOn, so the loading updates run on the
        // subscribing or terminating upstream thread, while only the final callbacks move to the
        // main thread.
        final Completable completable = viewModel.logoutUseCase.execute()
                .doOnSubscribe(new PremiumShowLoadingSubscriber(viewModel))
                .doFinally(new PremiumHideLoadingAction(viewModel))
                .observeOn(AndroidSchedulers.mainThread());

        // Throws NullPointerException if the built chain is null; the message text is only
        // diagnostic.
        Intrinsics.checkNotNullExpressionValue(completable, "logoutUseCase.execute()\n            .doOnSubscribe { loadingLd.postValue(true) }\n            .doFinally { loadingLd.postValue(false) }");

        // For a Completable, subscribeBy takes onError then onComplete, so PremiumErrorHandler
        // gets failures and PremiumRefreshAction runs after a successful logout.
        final Disposable disposable = SubscribersKt.subscribeBy(completable, new PremiumErrorHandler(viewModel), new PremiumRefreshAction(viewModel));
        ViewHelpers.bindCallback(disposable, "$this$addTo", viewModel.compositeDisposable, "compositeDisposable", disposable);
    }
}
