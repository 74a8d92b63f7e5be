/*
 * Handles the fragment result sent when a LorbeZo item's commentary is finished. It reads the item
 * descriptor from the bundle. If the item is locked, the presenter skips to the next item.
 * Otherwise the paused time is recorded and the item is completed through the presenter's
 * playTrainingUseCase. The completion runs as one Completable, with PlayErrorHandler for errors
 * and ProceedAction for completion, and the subscription is handed on with the presenter's
 * CompositeDisposable. Each required presenter property throws
 * UninitializedPropertyAccessException if it is unset.
 */
package app.training.feedback.screen3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import java.time.Duration;

import app.course.lesson.item.ItemDescriptor;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.LorbeZoTrainingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FinishCommentaryResultListener implements FragmentResultListener {
    public final LorbeZoTrainingFragment fragment;

    public FinishCommentaryResultListener(LorbeZoTrainingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        LorbeZoTrainingFragment this$0 = fragment;
        int i = LorbeZoTrainingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Any other request key is ignored and nothing happens.
        if (Intrinsics.areEqual(requestKey, "requestKeyLorbeZoTrainingItemCommentaryFragmentFinishCommentary")) {
            TrainingFeedbackPresenter presenter = this$0.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // getParcelable returns null when the descriptor is absent, and the listener then
            // throws IllegalArgumentException instead of continuing with no item.
            if (parcelable == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) parcelable;
            Intrinsics.checkNotNullParameter(trainingItemDescriptor, "currentItemDescriptor");
            ItemDescriptor playTrainingUseCase = presenter.playTrainingUseCase;
            if (playTrainingUseCase != null) {
                int i2 = trainingItemDescriptor.itemId;
                // A locked item is not completed and no timing is recorded; the presenter shows a
                // copy of the descriptor built with nextItemId(itemId). For example, if item 4 is
                // locked and nextItemId(4) gives 5, the descriptor for item 5 is shown.
                if (playTrainingUseCase.isLocked(i2)) {
                    ItemDescriptor playTrainingUseCase2 = presenter.playTrainingUseCase;
                    if (playTrainingUseCase2 != null) {
                        presenter.showItem(TrainingItemDescriptor.copy$default(trainingItemDescriptor, null, playTrainingUseCase2.nextItemId(i2), 1));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                    throw null;
                }
                PauseDurationPausable pauseDurationPausable = presenter.feedbackState;
                // If feedbackState is null, the listener ends here without completing the item or
                // touching the view.
                if (pauseDurationPausable != null) {
                    // The stopwatch's elapsed milliseconds become the pause length, so 1500 ms
                    // gives Duration.ofMillis(1500), which is 1.5 seconds, and that value is
                    // passed to delayCompletion.
                    long pausedMillis = ((Stopwatch) pauseDurationPausable.timer).elapsedMillis;
                    Duration pauseDuration = Duration.ofMillis(pausedMillis);
                    ItemDescriptor itemDescriptor = presenter.playTrainingUseCase;
                    if (itemDescriptor != null) {
                        Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");
                        CompletableSource pauseCompletable = itemDescriptor.delayCompletion(pauseDuration);
                        ItemDescriptor itemDescriptor2 = presenter.playTrainingUseCase;
                        if (itemDescriptor2 != null) {
                            // The pause source is listed before completeAction(), and
                            // FinishCommentaryProgressConsumer shows progress through the view.
                            Completable completable = Completable.concatArray(new CompletableSource[]{pauseCompletable, itemDescriptor2.completeAction()}).r(presenter.getUiScheduler()).o(new FinishCommentaryProgressConsumer(presenter));
                            Intrinsics.checkNotNullExpressionValue(completable, "concatArray(\n            playTrainingUseCase.commitPauseTotalTime(pauseDuration),\n            playTrainingUseCase.recordFinishTotalTime()\n        )\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
                            // RxKotlin's subscribeBy for a Completable takes the error callback
                            // first and the completion callback second; ProceedAction is built
                            // with both feedbackState and the presenter.
                            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new PlayErrorHandler(presenter), new ProceedAction(pauseDurationPausable, presenter));
                            // The disposable is passed, along with the presenter's
                            // CompositeDisposable, to ViewHelpers.bindCallback.
                            ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.getCompositeDisposable(), "compositeDisposable", disposable);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                        throw null;
                    }
                }
            } else {
                // playTrainingUseCase is checked before anything else, so an unset use case fails
                // here even for a locked item.
                Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                throw null;
            }
        }
    }
}
