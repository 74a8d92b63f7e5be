/*
 * Starts a training session when the start button is tapped. It loads a session id for the
 * presenter's training descriptor, records its start, then hands the result to the success and
 * error handlers on the UI scheduler. The subscription goes into the presenter's disposables, so
 * disposing that container cancels a start still in flight. Each tap builds and subscribes a new
 * chain.
 */
package app.training.start.presenter;

import android.view.View;

import app.mileza.sessions.NormalSessionIdSource;

import io.reactivex.rxjava3.core.Single;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start.LorbeZoTrainingStartFragment;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final LorbeZoTrainingStartFragment fragment;

    public StartTrainingClickListener(LorbeZoTrainingStartFragment lorbeZoTrainingStartFragment) {
        this.fragment = lorbeZoTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        TrainingPresenter presenter = this.fragment.getPresenter();
        NormalSessionIdSource normalSessionIdSource = presenter.startTrainingSessionUseCase;
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        // Without a training descriptor, the tap throws UninitializedPropertyAccessException and
        // nothing is loaded.
        if (trainingDescriptor != null) {
            // Starts a session, records its start, then shows progress while subscribed.
            Single single = normalSessionIdSource.loadSessionIds(trainingDescriptor).flatMap(new SessionIdMapper(presenter)).observeOn(presenter.uiScheduler).doOnSubscribe(new HideProgressErrorConsumer(presenter));
            // observeOn moves the emitted id and the subscriber callbacks onto uiScheduler. The
            // doOnSubscribe callback, which calls view.begin(), runs at subscription time on the
            // tapping thread.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "startTrainingSessionUseCase(trainingDescriptor)\n            .flatMap { sessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(sessionId)\n                    .andThen(Single.just(sessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
            // subscribeBy takes the error handler first, then the success handler.
            io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new StartErrorHandler(presenter), new StartTrainingSuccessHandler(presenter));
            // Adding the subscription to the presenter's disposables ties its lifetime to that
            // container.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter.getDisposables(), "compositeDisposable"); presenter.getDisposables().add(disposable);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
