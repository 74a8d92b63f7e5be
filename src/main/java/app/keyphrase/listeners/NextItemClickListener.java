/*
 * Handles a click that ends the current keyphrase item. It records the item's stopwatch time, then
 * commits the pause time and the item finish through RxJava, and either opens the next item or
 * finishes the training and loads its feedback. All state comes from the fragment's view model:
 * the cached use cases, the stopwatch handles, the session and item ids, and the
 * compositeDisposable that keeps each subscription. Errors go to RetryTrainingErrorHandler when
 * another item follows, and to StopTrainingErrorHandler at the end.
 */
package app.keyphrase.listeners;

import android.view.View;

import java.time.Duration;

import java.util.Objects;

import app.course.lesson.item.ItemDescriptor;
import app.session.timing.item.ItemTimingRepository;
import app.training.pause.PausableTarget;
import app.training.play.feedback.elapsed.ReviewDependencies;
import app.training.play.feedback.elapsed.TorveRia;
import app.training.session.TrainingSessionId;
import app.ui.handler.Stopwatch;
import app.ui.handler.StopwatchState;
import app.ui.helpers.ViewHelpers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

import keyphrase.item.KeyphraseItemId;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only the fragment and reads the view model from it on each click, so every click sees the
 * fields as they are at that moment.
 */
public final  class NextItemClickListener implements View.OnClickListener {
    public final KeyphraseTrainingFragment fragment;

    @Override
    public final void onClick(View view) {
        KeyphraseTrainingFragment fragment = this.fragment;
        int defaultIndex = KeyphraseTrainingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        KeyphraseTrainingViewModel keyphraseTrainingViewModel = fragment.getViewModel();
        // If requireValue returns, a missing cached value makes the click end here, before the
        // stopwatch time or anything else is recorded.
        ItemDescriptor<KeyphraseItemId> itemDescriptor = keyphraseTrainingViewModel.playTrainingUseCase;
        keyphraseTrainingViewModel.requireValue(itemDescriptor);
        if (itemDescriptor == null) {
            return;
        }
        // The same TorveRia object is read again below as an ItemTimingRepository, so whatever the
        // view model caches here must implement both types.
        TorveRia torveRia = keyphraseTrainingViewModel.playItemUseCase;
        keyphraseTrainingViewModel.requireValue(torveRia);
        if (torveRia == null) {
            return;
        }
        PausableTarget stopWatchHandle = keyphraseTrainingViewModel.stopWatchHandle;
        // A null handle gives a null state through the conditional, so a handle that was never
        // created and a handle with no target both end the click here.
        StopwatchState stopwatchState = stopWatchHandle == null ? null : (StopwatchState) stopWatchHandle.target;
        keyphraseTrainingViewModel.requireValue(stopwatchState);
        if (stopwatchState == null) {
            return;
        }
        // Unlike the cached use cases, an unset item id does not return quietly. It throws
        // UninitializedPropertyAccessException.
        KeyphraseItemId keyphraseItemId = keyphraseTrainingViewModel.keyphraseTrainingItemId;
        if (keyphraseItemId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyphraseTrainingItemId");
            throw null;
        }
        // This runs before the branch, so the item's accumulated stopwatch time is stored on both
        // paths, whether another item follows or the training ends.
        torveRia.setDuration(keyphraseItemId, stopwatchState.accumulated);
        KeyphraseItemId keyphraseItemId2 = keyphraseTrainingViewModel.keyphraseTrainingItemId;
        if (keyphraseItemId2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyphraseTrainingItemId");
            throw null;
        }
        if (itemDescriptor.isLocked(keyphraseItemId2)) {
            // Another item follows: commit the timings and move on to it
            KeyphraseItemId keyphraseItemId3 = keyphraseTrainingViewModel.keyphraseTrainingItemId;
            if (keyphraseItemId3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyphraseTrainingItemId");
                throw null;
            }
            // The next id is worked out now, while keyphraseTrainingItemId still names the current
            // item, and is handed to TrainingItemPublisher, which receives it only after the
            // commits complete.
            KeyphraseItemId nextKeyphraseTrainingItemId = itemDescriptor.nextItemId(keyphraseItemId3);
            Intrinsics.checkNotNullParameter(nextKeyphraseTrainingItemId, "nextKeyphraseTrainingItemId");
            ItemDescriptor<KeyphraseItemId> trainingUseCase = keyphraseTrainingViewModel.playTrainingUseCase;
            keyphraseTrainingViewModel.requireValue(trainingUseCase);
            if (trainingUseCase == null) {
                return;
            }
            ItemTimingRepository itemUseCase = keyphraseTrainingViewModel.playItemUseCase;
            keyphraseTrainingViewModel.requireValue(itemUseCase);
            if (itemUseCase == null) {
                return;
            }
            PausableTarget pauseRecordHandle = keyphraseTrainingViewModel.pauseRecordHandle;
            Stopwatch stopwatch = pauseRecordHandle == null ? null : (Stopwatch) pauseRecordHandle.target;
            keyphraseTrainingViewModel.requireValue(stopwatch);
            if (stopwatch == null) {
                return;
            }
            // stopwatch.elapsed is taken as milliseconds; for example, 2500 gives a Duration of
            // 2.5 seconds. It is read before releaseTimer is called.
            Duration pauseDuration = Duration.ofMillis(stopwatch.elapsed);
            keyphraseTrainingViewModel.releaseTimer();
            // Array order is the order the steps are passed in: the training's pause total, then
            // the item's pause, then finishItem for the current id.
            CompletableSource[] sources = new CompletableSource[3];
            Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");
            sources[0] = trainingUseCase.delayCompletion(pauseDuration);
            TrainingSessionId trainingSessionId = keyphraseTrainingViewModel.trainingSessionId;
            if (trainingSessionId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                throw null;
            }
            KeyphraseItemId keyphraseItemId4 = keyphraseTrainingViewModel.keyphraseTrainingItemId;
            if (keyphraseItemId4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyphraseTrainingItemId");
                throw null;
            }
            sources[1] = itemUseCase.addItemPauseDuration(trainingSessionId, keyphraseItemId4, pauseDuration);
            TrainingSessionId trainingSessionId2 = keyphraseTrainingViewModel.trainingSessionId;
            if (trainingSessionId2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                throw null;
            }
            KeyphraseItemId keyphraseItemId5 = keyphraseTrainingViewModel.keyphraseTrainingItemId;
            if (keyphraseItemId5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyphraseTrainingItemId");
                throw null;
            }
            sources[2] = itemUseCase.finishItem(trainingSessionId2, keyphraseItemId5);
            // LoadingStartSubscriber hands true to loading when it receives the Disposable.
            // The timing stores answer on a background thread; the next item opens on the UI thread.
            Completable completable = Completable.concatArray(sources).observeOn(keyphraseTrainingViewModel.getUiScheduler()).doOnSubscribe(new LoadingStartSubscriber(keyphraseTrainingViewModel));
            Intrinsics.checkNotNullExpressionValue(completable, "concatArray(\n            trainingUseCase.commitPauseTotalTime(pauseDuration),\n            itemUseCase.commitPause(trainingSessionId, keyphraseTrainingItemId, pauseDuration),\n            itemUseCase.recordFinish(trainingSessionId, keyphraseTrainingItemId)\n        )\n            .doOnSubscribe { loadingLd.postValue(true) }");
            // For a Completable, subscribeBy takes the error handler and then the completion
            // handler, so the next item is published only after all three steps succeed, and any
            // failure goes to RetryTrainingErrorHandler.
            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new RetryTrainingErrorHandler(keyphraseTrainingViewModel), new TrainingItemPublisher(keyphraseTrainingViewModel, nextKeyphraseTrainingItemId));
            ViewHelpers.bindCallback(disposable, "$this$addTo", keyphraseTrainingViewModel.compositeDisposable, "compositeDisposable", disposable);
        } else {
            // No further item: commit the timings, finish the training and fetch the feedback
            PausableTarget pauseRecordHandle = keyphraseTrainingViewModel.pauseRecordHandle;
            // The checks run in a different order from the branch above, but in both branches
            // releaseTimer runs only after every check has passed.
            Stopwatch stopwatch = pauseRecordHandle == null ? null : (Stopwatch) pauseRecordHandle.target;
            keyphraseTrainingViewModel.requireValue(stopwatch);
            if (stopwatch == null) {
                return;
            }
            Duration pauseDuration = Duration.ofMillis(stopwatch.elapsed);
            ItemDescriptor<KeyphraseItemId> trainingUseCase = keyphraseTrainingViewModel.playTrainingUseCase;
            keyphraseTrainingViewModel.requireValue(trainingUseCase);
            if (trainingUseCase == null) {
                return;
            }
            ItemTimingRepository itemUseCase = keyphraseTrainingViewModel.playItemUseCase;
            keyphraseTrainingViewModel.requireValue(itemUseCase);
            if (itemUseCase == null) {
                return;
            }
            keyphraseTrainingViewModel.releaseTimer();
            CompletableSource[] sources = new CompletableSource[4];
            Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");
            sources[0] = trainingUseCase.delayCompletion(pauseDuration);
            TrainingSessionId trainingSessionId = keyphraseTrainingViewModel.trainingSessionId;
            if (trainingSessionId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                throw null;
            }
            KeyphraseItemId keyphraseItemId3 = keyphraseTrainingViewModel.keyphraseTrainingItemId;
            if (keyphraseItemId3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyphraseTrainingItemId");
                throw null;
            }
            sources[1] = itemUseCase.addItemPauseDuration(trainingSessionId, keyphraseItemId3, pauseDuration);
            TrainingSessionId trainingSessionId2 = keyphraseTrainingViewModel.trainingSessionId;
            if (trainingSessionId2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                throw null;
            }
            KeyphraseItemId keyphraseItemId4 = keyphraseTrainingViewModel.keyphraseTrainingItemId;
            if (keyphraseItemId4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyphraseTrainingItemId");
                throw null;
            }
            sources[2] = itemUseCase.finishItem(trainingSessionId2, keyphraseItemId4);
            // The fourth step, completeAction on the training use case, is what separates this
            // path from the one above.
            sources[3] = trainingUseCase.completeAction();
            Completable completable = Completable.concatArray(sources);
            ReviewDependencies feedbackUseCase = keyphraseTrainingViewModel.feedbackUseCase;
            TrainingSessionId trainingSessionId3 = keyphraseTrainingViewModel.trainingSessionId;
            if (trainingSessionId3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                throw null;
            }
            TrainingItemDescriptor trainingItemDescriptor = keyphraseTrainingViewModel.trainingItemDescriptor;
            if (trainingItemDescriptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                throw null;
            }
            TrainingDescriptorV2 trainingDescriptorV2 = trainingItemDescriptor.getTrainingDescriptor();
            Objects.requireNonNull(feedbackUseCase);
            Intrinsics.checkNotNullParameter(trainingSessionId3, "sessionId");
            Intrinsics.checkNotNullParameter(trainingDescriptorV2, "trainingDescriptorV2");
            Single feedback;
            // Only the Normal and Review descriptor types are handled. Any other type throws
            // NoWhenBranchMatchedException straight out of the click, before anything is
            // subscribed.
            if (trainingDescriptorV2 instanceof TrainingDescriptorV2.Normal) {
                // Only Normal descriptors collect feedback data. The session id goes to
                // collectSessionV2FeedbackDataService, and its result goes to KeyphraseFeedbackMapper.
                feedback = feedbackUseCase.getCollectSessionV2FeedbackDataService().loadSessionResult(trainingSessionId3).flatMap(new KeyphraseFeedbackMapper(feedbackUseCase, trainingDescriptorV2));
                Intrinsics.checkNotNullExpressionValue(feedback, "collectSessionV2FeedbackDataService.invoke(sessionId)\n                    .flatMap { result ->\n                        feedbackSpeakingTorveRiaService.feedback(\n                            trainingDescriptorV2.trainingId,\n                            KeyphraseVerifiedResult.from(result),\n                        )\n                    }");
            } else {
                if (!(trainingDescriptorV2 instanceof TrainingDescriptorV2.Review)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Review does not throw here. NotSupportedTorveRia is wrapped into a Single,
                // so the click returns normally.
                SeldaRixModuleException.NotSupportedTorveRia notSupportedTorveRia = new SeldaRixModuleException.NotSupportedTorveRia();
                feedback = ViewHelpers.createBoundViewModel(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(notSupportedTorveRia), "error(SeldaRixModuleException.NotSupportedTorveRia())");
            }
            // andThen subscribes to the feedback Single only after all four commits complete. If
            // any of them fails, no feedback is requested and the error goes to
            // StopTrainingErrorHandler. On success, FeedbackResultHandler receives the feedback on
            // the UI scheduler together with trainingUseCase.
            Single single = completable.andThen(feedback).observeOn(keyphraseTrainingViewModel.getUiScheduler()).doOnSubscribe(new LoadingStartConsumer(keyphraseTrainingViewModel));
            Intrinsics.checkNotNullExpressionValue(single, "concatArray(\n            trainingUseCase.commitPauseTotalTime(pauseDuration),\n            itemUseCase.commitPause(trainingSessionId, keyphraseTrainingItemId, pauseDuration),\n            itemUseCase.recordFinish(trainingSessionId, keyphraseTrainingItemId),\n            trainingUseCase.recordFinishTotalTime()\n        )\n            .andThen(feedbackUseCase.invoke(trainingSessionId, trainingItemDescriptor.trainingDescriptor))\n            .doOnSubscribe { loadingLd.postValue(true) }");
            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new StopTrainingErrorHandler(keyphraseTrainingViewModel), new FeedbackResultHandler(keyphraseTrainingViewModel, trainingUseCase));
            // The subscription's disposable is passed to bindCallback along with the view model's
            // compositeDisposable, so disposing that composite ends this work.
            ViewHelpers.bindCallback(disposable, "$this$addTo", keyphraseTrainingViewModel.compositeDisposable, "compositeDisposable", disposable);
        }
    }

    public NextItemClickListener(KeyphraseTrainingFragment fragment) {
        this.fragment = fragment;
    }
}
