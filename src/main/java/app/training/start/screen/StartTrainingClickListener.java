/*
 * Start-button handler that loads a session id for the presenter's current training, records its
 * start through StartSessionFunction and reports the outcome to the presenter. Results are
 * observed on the presenter's UI scheduler, and progress begins as soon as the chain is
 * subscribed. The subscription is added to the presenter's disposables so that it can be disposed
 * with them.
 */
package app.training.start.screen;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import app.mileza.sessions.NormalSessionIdSource;
import app.ui.helpers.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start.ResponseTrainingStartFragment;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final ResponseTrainingStartFragment fragment;

    @Override
    public final void onClick(final View view) {
        ResponseTrainingStartFragment this$0 = this.fragment;
        int i = ResponseTrainingStartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StartTrainingPresenter presenter = this$0.getPresenter();
        NormalSessionIdSource normalSessionIdSource = presenter.startTrainingSessionUseCase;
        TrainingDescriptorV2.Normal normal = presenter.training;
        // Without a training set, the click throws an uninitialized-property exception named
        // trainingDescriptor and nothing is subscribed.
        if (normal != null) {
            // doOnSubscribe sits after observeOn, so begin runs on the subscribing thread, here
            // the click thread; observeOn moves only the result callbacks to uiScheduler.
            Single sessionIdSingle = normalSessionIdSource.loadSessionIds(normal).flatMap(new StartSessionFunction(presenter)).observeOn(presenter.uiScheduler)
                    .doOnSubscribe(new ShowProgressConsumer(presenter));
            Intrinsics.checkNotNullExpressionValue(sessionIdSingle, "startTrainingSessionUseCase(trainingDescriptor)\n            .flatMap { sessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(sessionId)\n                    .andThen(Single.just(sessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
            // By subscribeBy's parameter order, ErrorHandlingAction receives any error and
            // TrainingSessionStartedAction receives the session id.
            Disposable disposable = SubscribersKt.subscribeBy(sessionIdSingle, new ErrorHandlingAction(presenter), new TrainingSessionStartedAction(presenter));
            // Each click builds and subscribes a new chain, and each subscription is tracked in
            // presenter.disposables.
            ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.disposables, "compositeDisposable", disposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }

    public StartTrainingClickListener(final ResponseTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
