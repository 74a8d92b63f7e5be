/*
 * Reacts to the result fragment's finish request by recording the training's timing and then
 * loading feedback. On the matching request key it reads the paused time from the presenter's
 * repository and runs two Completables from the current ItemDescriptor in sequence, observed on
 * the presenter's uiScheduler. On completion it hands off to LoadFeedbackAction, or to
 * NavigateBackErrorHandler on error.
 */
package app.training.result.feedback;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.course.lesson.item.ItemDescriptor;
import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import app.ui.helpers.ViewHelpers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.IxdeTroFragment;

public final class SpellResultFragmentListener implements FragmentResultListener {
    public final IxdeTroFragment spellFragment;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        IxdeTroFragment ixdeTroFragment = this.spellFragment;
        int i = IxdeTroFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(ixdeTroFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        // The bundle is only null-checked; the request key alone selects the work.
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        if (Intrinsics.areEqual(str, "requestKeyIxdeTroResultFragmentFinishItem")) {
            TrainingFeedbackPresenter presenter = ixdeTroFragment.getPresenter();
            ItemDescriptor itemDescriptor = presenter.currentResult;
            // Without a currentResult or a repository the request is ignored silently.
            if (itemDescriptor != null) {
                PauseDurationPausable pauseDurationPausable = presenter.repository;
                if (pauseDurationPausable != null) {
                    // The pausable's target.elapsed is taken as milliseconds, so an elapsed value
                    // of 1500 becomes a 1.5 second Duration.
                    Duration duration = Duration.ofMillis(pauseDurationPausable.target.elapsed);
                    CompletableSource[] completableSources = new CompletableSource[2];
                    Intrinsics.checkNotNullExpressionValue(duration, "pauseDuration");
                    completableSources[0] = itemDescriptor.delayCompletion(duration);
                    completableSources[1] = itemDescriptor.completeAction();
                    // concatArray subscribes to the second source only after the first completes,
                    // so delayCompletion runs before completeAction, and an error in the first
                    // skips the second and reaches the error handler.
                    Completable completable = Completable.concatArray(completableSources).observeOn(presenter.uiScheduler);
                    Intrinsics.checkNotNullExpressionValue(completable, "concatArray(\n            playTrainingUseCase.commitPauseTotalTime(pauseDuration),\n            playTrainingUseCase.recordFinishTotalTime(),\n        )\n            .observeOn(uiScheduler)");
                    Disposable disposable = SubscribersKt.subscribeBy(completable, new NavigateBackErrorHandler(presenter), new LoadFeedbackAction(pauseDurationPausable, presenter));
                    // The subscription is passed with the presenter's compositeDisposable to
                    // ViewHelpers.bindCallback.
                    ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
                }
            }
        }
    }

    public SpellResultFragmentListener(IxdeTroFragment ixdeTroFragment) {
        this.spellFragment = ixdeTroFragment;
    }
}
