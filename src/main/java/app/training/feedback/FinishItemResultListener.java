/*
 * Handles the finish-item result that a child fragment posts back to the response training screen,
 * then either moves the presenter on to another item or completes the current one. The bundle must
 * carry a TrainingItemDescriptor, and the presenter's currentResult decides which branch runs. For
 * completion, pendingFeedback supplies the elapsed time used as a delay before the completion
 * action. Work started here joins the presenter's compositeDisposable, so it ends together with
 * the presenter's other subscriptions.
 */
package app.training.feedback;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.time.Duration;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.ResponseTrainingFragment;

import app.course.lesson.item.ItemSpec;
import app.training.pause.PauseDurationPausable;
import kotlin.jvm.internal.Intrinsics;

public final class FinishItemResultListener implements FragmentResultListener {
    public final ResponseTrainingFragment fragment;

    public FinishItemResultListener(
        ResponseTrainingFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        ResponseTrainingFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Results under any other request key return at once without touching the presenter.
        if (!Intrinsics.areEqual(requestKey, "requestKeyResponseTrainingItemFragmentFinishItem"))
            return;

        TrainingPresenter p = this$0.getPresenter();
        TrainingItemDescriptor originalDescriptor = bundle.getParcelable(
            "resultKeyTrainingItemDescriptor");
        // A result without a descriptor throws IllegalArgumentException rather than carrying on
        // with null.
        if (originalDescriptor == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Intrinsics.checkNotNullParameter(originalDescriptor, "currentItemDescriptor");

        ItemSpec playTrainingUseCase = p.currentResult;
        // With no current result there is nothing to check the item against, so the result is
        // dropped.
        if (playTrainingUseCase == null) {
            return;
        }

        // A locked item is not completed. The presenter is shown the item whose id nextItemId
        // returns for this one, and the method ends there.
        if (playTrainingUseCase.isLocked(originalDescriptor.itemId)) {
            // continue with a copy of the descriptor carrying the use case's value for this item
            p.showNextItem(originalDescriptor.copy(
                    originalDescriptor.getTrainingDescriptor(),
                    // trainingDescriptor kept from the original
                    playTrainingUseCase.nextItemId(originalDescriptor.itemId)
                    // (copy with the new item id)
                ));
            return;
        }

        ItemSpec useCase = p.currentResult;
        if (useCase == null) {
            return;
        }

        // ポーズ時間を確定し、終了時間を記録する
        PauseDurationPausable target = p.pendingFeedback;
        // Without a pending feedback there is no elapsed time to wait for, so nothing is
        // completed.
        if (target == null) {
            return;
        }

        // concatArray subscribes completeAction only after the delay completes, and an error in
        // the delay skips it. For example, an elapsed of 1500 gives Duration.ofMillis(1500), a 1.5
        // second wait. Results arrive on uiScheduler, with errors going to ShowErrorRetryAction
        // and completion to CompleteTrainingAction.
        Disposable disposable = SubscribersKt
            .subscribeBy(
                Completable.concatArray(
                    useCase.delayCompletion(Duration.ofMillis(target.target.elapsed)),
                    useCase.completeAction())
                    .observeOn(p.uiScheduler),
                new ShowErrorRetryAction(p),
                new CompleteTrainingAction(target, p));
        // Adding the disposable to compositeDisposable lets the presenter cancel a pending delay
        // and completion along with its other subscriptions.
        Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(p.compositeDisposable, "compositeDisposable"); p.compositeDisposable.add(disposable);
    }
}
