/*
 * Starts a BrateNex training session on click and wires up the whole async flow. The presenter's
 * startTrainingSessionUseCase loads a session id for its training descriptor, and
 * RecordElapsedTimeFunction starts that session and passes the id on. Results then switch to the
 * presenter's uiScheduler, and ShowProgressConsumer runs when the chain is subscribed. Errors go
 * to HideLoadingOnErrorHandler and the session id to TrainingSessionStartedHandler. The
 * subscription is kept in the presenter's compositeDisposable.
 */
package app.training.screen.presenter;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import app.mileza.sessions.NormalSessionIdSource;
import app.ui.helpers.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start.BrateNexTrainingStartFragment;

public final class StartTrainingSessionClickListener implements View.OnClickListener {
    public final BrateNexTrainingStartFragment fragment;

    public StartTrainingSessionClickListener(BrateNexTrainingStartFragment brateNexTrainingStartFragment) {
        this.fragment = brateNexTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BrateNexTrainingStartFragment brateNexTrainingStartFragment = this.fragment;
        int classInit = BrateNexTrainingStartFragment.zero;
        Intrinsics.checkNotNullParameter(brateNexTrainingStartFragment, "this$0");
        BrateNexTrainingPresenter presenter = brateNexTrainingStartFragment.getPresenter();
        NormalSessionIdSource sessionIdSource = presenter.startTrainingSessionUseCase;
        TrainingDescriptorV2.Normal normal = presenter.trainingDescriptor;
        // trainingDescriptor must be set before the click; otherwise the code falls through to the
        // throw at the end and nothing is subscribed.
        if (normal != null) {
            // flatMap runs the start step for each loaded id and only then emits that id, so
            // downstream sees only ids whose session start completed.
            Single sessionIdSingle = sessionIdSource.loadSessionIds(normal).flatMap(new RecordElapsedTimeFunction(presenter));
            // observeOn is placed after the load and start steps, so only their results are moved
            // to uiScheduler. doOnSubscribe comes last, so progress begins on the thread that
            // subscribes, which here is the click handler's thread.
            Single single = sessionIdSingle.observeOn(presenter.uiScheduler).doOnSubscribe(new ShowProgressConsumer(presenter));
            Intrinsics.checkNotNullExpressionValue(single, "startTrainingSessionUseCase(trainingDescriptor)\n            .flatMap { sessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(sessionId)\n                    .andThen(Single.just(sessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
            final HideLoadingOnErrorHandler hideLoadingOnErrorHandler = new HideLoadingOnErrorHandler(presenter);
            final TrainingSessionStartedHandler trainingSessionStartedHandler = new TrainingSessionStartedHandler(presenter);
            // subscribeBy takes the error handler first and the success handler second; the
            // success handler receives the session id emitted above.
            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, hideLoadingOnErrorHandler, trainingSessionStartedHandler);
            // Each click creates and adds a new subscription, so two clicks start two requests.
            // Disposing the presenter's composite cancels any that are still pending.
            Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(disposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
