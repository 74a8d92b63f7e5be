/*
 * Starts a training session on tap. It loads a session id for the presenter's training descriptor,
 * records the session start for that id through TrainingSessionIdMapper, and delivers the id on
 * the UI scheduler. ShowProgressConsumer runs when the chain is subscribed. LoadErrorHandler
 * receives any error, and StartTrainingHandler receives the id.
 */
package app.tornezo.start.listeners;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import app.mileza.sessions.NormalSessionIdSource;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start.TorneZoTrainingStartFragment;


public final class TorneZoStartSessionClickListener implements View.OnClickListener {

    public final TorneZoTrainingStartFragment fragment;

    public TorneZoStartSessionClickListener(TorneZoTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TorneZoTrainingStartFragment fragment = this.fragment;
        int initialValue = TorneZoTrainingStartFragment.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        app.tornezo.start.listeners.TrainingScreenState presenter = fragment.getPresenter();
        NormalSessionIdSource startTrainingSessionUseCase =
                presenter.startTrainingSessionUseCase;
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        // The descriptor is checked before anything is subscribed, so an unset descriptor throws
        // with no work started.
        if (trainingDescriptor != null) {
            // Order matters: the start is recorded before the id moves on, and only results after
            // observeOn arrive on uiScheduler. doOnSubscribe fires on the subscribing thread,
            // which here is the click handler's thread.
            Single l = startTrainingSessionUseCase
                    .loadSessionIds(trainingDescriptor)
                    .flatMap(new TrainingSessionIdMapper(presenter))
                    .observeOn(presenter.uiScheduler)
                    .doOnSubscribe(new ShowProgressConsumer(presenter));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(l, "startTrainingSessionUseCase(trainingDescriptor)\n            .flatMap { trainingSessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(trainingSessionId)\n                    .andThen(Single.just(trainingSessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
            // For a Single, subscribeBy takes the error handler first and the success handler
            // second. Any id reaching StartTrainingHandler has already had its start recorded.
            Disposable g = SubscribersKt.subscribeBy(l, new LoadErrorHandler(presenter), new StartTrainingHandler(presenter));
            // adds the subscription to the presenter's composite disposable
            presenter.disposables.add(g);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
