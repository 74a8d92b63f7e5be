/*
 * Checks whether bulk download is allowed. It combines the cached user profile with the current
 * network type, maps the pair to a condition, shows loading while the check runs, and delivers the
 * result on the main thread.
 */
package app.audiocollection.binding;

import android.view.View;

import app.audio.usecase.DownloadRestrictionChecker;
import app.audio.usecase.DownloadStatusMapper;
import app.training.review.TrainingFunctionsKt;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BulkDownloadClickListener implements View.OnClickListener {
    public final AudioCollectionFragment fragment;

    public BulkDownloadClickListener(AudioCollectionFragment fragment) {
        this.fragment = fragment;
    }

    public @Override
    void onClick(View view) {
        AudioCollectionFragment fragment = this.fragment;
        int audioCollectionId = AudioCollectionFragment.audioCollectionId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AudioCollectionViewModel model = fragment.getViewModel();
        // The use case field is cast to the concrete checker so its local clients can be reached.
        DownloadRestrictionChecker restrictionChecker = (DownloadRestrictionChecker) model.checkBulkDownloadConditionUseCase;
        Single s1 = TrainingFunctionsKt.fetchProfileWithCachePolicy(restrictionChecker.getUserLocalClient(),
                null, 1, null);
        Single s2 = restrictionChecker.getTrainingDownloadLocalClient().getNetworkType();
        Intrinsics.checkParameterIsNotNull(s1, "s1");
        Intrinsics.checkParameterIsNotNull(s2, "s2");
        // zip waits for both singles. If either one fails, the zipped single fails and the mapper
        // is never reached.
        Single s3 = Single.zip(s1, s2, (t, u) -> new kotlin.Pair<>(t, u));
        Intrinsics.checkExpressionValueIsNotNull(s3, "Single.zip(s1, s2, BiFun…n { t, u -> Pair(t, u) })");
        // DownloadStatusMapper turns the profile and network pair into the download condition.
        Single s4 = s3.map(new DownloadStatusMapper(restrictionChecker));
        Intrinsics.checkNotNullExpressionValue(s4, "Singles.zip(\n            userLocalClient.getUserProfile(),\n            trainingDownloadLocalClient.getNetworkType()\n        ).map { (userProfile, networkType) ->\n            when {\n                userProfile.hasOrganizationTrialMember(appFlavorProvider.get()) -> CheckBulkDownloadConditionUseCase.Condition.TrialOrganization\n                !userProfile.hasCurrentAppPermission(appFlavorProvider.get()) -> CheckBulkDownloadConditionUseCase.Condition.NotPremium\n                networkType != NetworkType.WIFI -> CheckBulkDownloadConditionUseCase.Condition.NotWifi\n                else -> CheckBulkDownloadConditionUseCase.Condition.CanDownload\n            }\n        }");
        // Loading is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal. Both steps sit before observeOn, so they may run off the main thread.
        Single s5 = s4.doOnSubscribe(new LoadingShowConsumer(model)).doFinally(new LoadingHideAction(model))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(s5, "checkBulkDownloadConditionUseCase()\n            .doOnSubscribe { loadingLd.postValue(true) }\n            .doFinally { loadingLd.postValue(false) }");
        // In this subscribeBy form, the error handler comes first and the success handler second.
        Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(s5, new ErrorEventLambda(model), new StateActionLambda(model));
        // Hands the subscription to a helper together with the view model's composite disposable.
        ViewHelpers.bindCallback(disposable, "$this$addTo", model.compositeDisposable, "compositeDisposable", disposable);
    }
}
