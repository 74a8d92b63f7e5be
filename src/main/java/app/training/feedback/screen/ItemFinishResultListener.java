/*
 * Handles the result a training-item screen posts when an item finishes, and decides the
 * presenter's next step. Only one request key is acted on. The finished item's descriptor is read
 * from the bundle and checked against the presenter's current feedback: a locked item leads to
 * showing the next item, otherwise two completables run in order and their subscription is kept in
 * the presenter's composite disposable. The presenter is fetched from the fragment on each result,
 * so it must be ready by the time a result arrives.
 */
package app.training.feedback.screen;

import android.os.Bundle;
import android.os.Parcelable;

import app.course.lesson.item.ItemSpec;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.BrateNexTrainingFragment;

import androidx.fragment.app.FragmentResultListener;

import app.training.feedback.screen.ShowViewErrorHandler;

public final class ItemFinishResultListener implements FragmentResultListener {

    public final BrateNexTrainingFragment fragment;

    public ItemFinishResultListener(BrateNexTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        BrateNexTrainingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A result under any other request key falls through, and the method does nothing.
        if (Intrinsics.areEqual(str, "requestKeyBrateNexTrainingItemFragmentFinishItem")) {
            FeedbackPresenter presenter = fragment.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // The descriptor is required: a bundle without it fails with IllegalArgumentException
            // rather than carrying on with a null item.
            if (parcelable == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            TrainingItemDescriptor descriptor = (TrainingItemDescriptor) parcelable;
            Intrinsics.checkNotNullParameter(descriptor, "currentItemDescriptor");
            // With no current feedback, the result is dropped and neither branch below runs.
            ItemSpec playTrainingUseCase = presenter.currentFeedback;
            if (playTrainingUseCase != null) {
                // The finished item's id picks the branch; the next item keeps the same training
                // descriptor and takes the id that nextItemId returns.
                if (playTrainingUseCase.isLocked(descriptor.itemId)) {
                    // Same descriptor, moved on to the next item.
                    presenter.showTrainingItem(descriptor.copy(descriptor.getTrainingDescriptor(), playTrainingUseCase.nextItemId(descriptor.itemId)));
                } else {
                    ItemSpec finishUseCase = presenter.currentFeedback;
                    if (finishUseCase != null) {
                        PauseDurationPausable pauseTimer = presenter.retryHandler;
                        // Without a pause timer nothing runs and no progress is shown.
                        if (pauseTimer != null) {
                            // elapsed is read as milliseconds, so for example 2500 becomes a
                            // Duration of 2.5 seconds for delayCompletion.
                            Duration duration = Duration.ofMillis(pauseTimer.target.elapsed);
                            CompletableSource[] sources = new CompletableSource[2];
                            Intrinsics.checkNotNullExpressionValue(duration, "pauseDuration");
                            sources[0] = finishUseCase.delayCompletion(duration);
                            sources[1] = finishUseCase.completeAction();
                            // concatArray subscribes to completeAction only after the delay source
                            // completes, so an error there skips it. Results arrive on the UI
                            // scheduler, and PauseTimerRetryConsumer shows progress as soon as the
                            // chain is subscribed.
                            Completable completable = Completable.concatArray(sources).observeOn(presenter.uiScheduler).doOnSubscribe(new PauseTimerRetryConsumer(presenter));
                            Intrinsics.checkNotNullExpressionValue(completable,
                                    "concatArray(\n            playTrainingUseCase.commitPauseTotalTime(pauseDuration),\n            playTrainingUseCase.recordFinishTotalTime(),\n        )\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
                            // Errors go to ShowViewErrorHandler and completion to RetryAction,
                            // which also gets the pause timer. The Disposable joins the
                            // presenter's composite so it can be disposed with the presenter's
                            // other subscriptions.
                            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new ShowViewErrorHandler(presenter), new RetryAction(pauseTimer, presenter));
                            presenter.compositeDisposable.add(disposable);
                        }
                    }
                }
            }
        }
    }
}
