/*
 * Fragment-result handler for the item fragment's finish signal. It reads the finished item's
 * descriptor from the bundle and consults the presenter's latest result. A locked item moves
 * straight to the next item. Otherwise it builds one sequential Completable: the pause-delay step,
 * then the completion action, observed on the presenter's UI scheduler. That Completable is
 * subscribed with ShowErrorAlertConfirm for errors and CompleteAndReload for completion. The
 * resulting Disposable goes to ViewHelpers.bindCallback together with the presenter's
 * compositeDisposable.
 */
package app.selrira.training;

import android.os.Bundle;
import android.os.Parcelable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

import app.ui.handler.Stopwatch;
import training.entity.StringId;
import app.training.pause.PauseDurationPausable;
import app.course.lesson.item.ItemDescriptor;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.SelriRaBlankTrainingFragment;
import app.ui.helpers.ViewHelpers;
import androidx.fragment.app.FragmentResultListener;

public final class FinishItemResultListener implements FragmentResultListener {
    public final SelriRaBlankTrainingFragment fragment;

    public FinishItemResultListener(SelriRaBlankTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        SelriRaBlankTrainingFragment fragment = this.fragment;
        int noRequestCode = SelriRaBlankTrainingFragment.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // Results under any other request key are ignored, so nothing below runs for them.
        if (!Intrinsics.areEqual(requestKey, "requestKeySelriRaBlankTrainingItemFragmentFinishItem")) return;

        TrainingFeedbackPresenter presenter = fragment.getPresenter();
        // The descriptor is required. A finish result whose bundle lacks it throws
        // IllegalArgumentException rather than returning quietly.
        Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
        if (parcelable == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TrainingItemDescriptor descriptor = (TrainingItemDescriptor) parcelable;
        Intrinsics.checkNotNullParameter(descriptor, "currentItemDescriptor");

        ItemDescriptor latestResult = presenter.latestResult;
        // With no latest result yet there is nothing to decide from, so the finish is dropped.
        if (latestResult == null) return;
        // Locked items skip the commit entirely. The presenter shows the following item, built
        // from the same training descriptor with only the item id swapped for the one nextItemId
        // returns.
        if (latestResult.isLocked(descriptor.itemId)) {
            StringId nextItemId = latestResult.nextItemId(descriptor.itemId);

            TrainingItemDescriptor itemDescriptor;
            itemDescriptor = descriptor.copy(descriptor.getTrainingDescriptor(), nextItemId);
            presenter.showNextItem(itemDescriptor);
            return;
        }

        // latestResult is read from the presenter a second time here rather than reusing the local
        // above. A null at this point also ends the handler.
        ItemDescriptor currentResult = presenter.latestResult;
        if (currentResult == null) return;

        PauseDurationPausable pauseState = presenter.pageState;
        // Without page state there is no pause timer to read, so nothing is committed.
        if (pauseState == null) return;

        // commit pause duration
        Duration pauseDuration = Duration.ofMillis(pauseState.target.elapsed);
        Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");

        // concatArray subscribes to completeAction only after delayCompletion finishes. If the
        // first fails, the second never runs. observeOn makes the error and completion callbacks
        // run on uiScheduler.
        Completable completable = Completable.concatArray(
                currentResult.delayCompletion(pauseDuration),
                currentResult.completeAction()
        ).observeOn(presenter.uiScheduler);

        Intrinsics.checkNotNullExpressionValue(completable, "concatArray(\n" +
                "            playTrainingUseCase.commitPauseTotalTime(pauseDuration),\n" +
                "            playTrainingUseCase.recordFinishTotalTime(),\n" +
                "        )\n" +
                "            .observeOn(uiScheduler)"
        );

        Disposable disposable;
        // Subscribes with ErrorDialogListener on the presenter and TorneZoPresenter holding
        // pauseState.
        disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new ShowErrorAlertConfirm(presenter), new CompleteAndReload(pauseState, presenter));

        ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
    }
}
