/*
 * Handles the fragment result posted when the result screen finishes an item. When both the
 * presenter's curriculum state and feedback state are present, it builds a Completable. That
 * Completable first applies the elapsed pause time through delayCompletion, then runs
 * completeAction. Results are delivered on the UI scheduler, and the subscription is stored in the
 * presenter's composite disposable.
 */
package app.training.review.feedback;

import android.os.Bundle;

import app.course.lesson.item.ItemDescriptor;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.SpellTorveRiaFragment;

import androidx.fragment.app.FragmentResultListener;

public final class SpellTorveRiaResultListener implements FragmentResultListener {
    public final SpellTorveRiaFragment fragment;

    public SpellTorveRiaResultListener(SpellTorveRiaFragment spellTorveRiaFragment) {
        this.fragment = spellTorveRiaFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        SpellTorveRiaFragment spellTorveRiaFragment = this.fragment;
        int i = SpellTorveRiaFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(spellTorveRiaFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        // Only this request key is handled; the bundle itself is not read.
        if (Intrinsics.areEqual(requestKey, "requestKeyIxdeTroResultFragmentFinishItem")) {
            ReviewFeedbackPresenter presenter = spellTorveRiaFragment.getPresenter();
            ItemDescriptor itemDescriptor = presenter.getCurriculumState();
            // If either the curriculum state or the feedback state is null, the handler returns
            // without doing anything.
            if (itemDescriptor != null) {
                PauseDurationPausable pauseDurationPausable = presenter.getFeedbackState();
                if (pauseDurationPausable != null) {
                    // elapsed is read as milliseconds; for example, elapsed 1500 becomes a
                    // Duration of 1.5 seconds.
                    Duration pauseDuration = Duration.ofMillis(pauseDurationPausable.target.elapsed);
                    CompletableSource[] sources = new CompletableSource[2];
                    Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");
                    sources[0] = itemDescriptor.delayCompletion(pauseDuration);
                    sources[1] = itemDescriptor.completeAction();
                    // concatArray subscribes to completeAction only after delayCompletion
                    // completes. An error in the first source therefore skips the second.
                    // observeOn moves the terminal callbacks onto the UI scheduler.
                    Completable completable = Completable.concatArray(sources).observeOn(presenter.getUiScheduler());
                    Intrinsics.checkNotNullExpressionValue(completable, "concatArray(\n            playTrainingUseCase.commitPauseTotalTime(pauseDuration),\n            playTrainingUseCase.recordFinishTotalTime(),\n        )\n            .observeOn(uiScheduler)");
                    // With RxKotlin's subscribeBy on a Completable, the first callback handles
                    // errors and the second runs on completion. RetryAction therefore runs only
                    // after both steps succeed.
                    Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new ErrorDialogCallback(presenter), new RetryAction(pauseDurationPausable, presenter));
                    // keeps the subscription in the presenter's composite disposable
                    ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.getCompositeDisposable(), "compositeDisposable", disposable);
                }
            }
        }
    }
}
