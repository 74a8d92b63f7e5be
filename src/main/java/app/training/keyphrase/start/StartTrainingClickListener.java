/*
 * Starts a keyphrase training when clicked. It loads a session id for the presenter's
 * trainingDescriptor, runs SessionIdMapper on it, switches to uiScheduler, and calls begin() on
 * the view as soon as the chain is subscribed. A failure goes to ErrorAction, and the resulting
 * pair of session id and first item id goes to StartTrainingItemAction.
 */
package app.training.keyphrase.start;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartFragment;

import app.mileza.sessions.NormalSessionIdSource;

import kotlin.jvm.internal.Intrinsics;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final KeyphraseTrainingStartFragment fragment;

    @Override
    public final void onClick(View v) {
        KeyphraseTrainingStartFragment fragment = this.fragment;
        int defaultCode = KeyphraseTrainingStartFragment.defaultCode;
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        TrainingPresenter presenter = fragment.getPresenter();
        NormalSessionIdSource sessionIdSource = presenter.startNormalTrainingUseCase;
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        // Unlike the check in SessionIdMapper, this one runs in onClick itself, so a null
        // descriptor throws from the click handler instead of reaching ErrorAction.
        if (trainingDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        // doOnSubscribe comes after observeOn, yet its callback runs when subscribeBy subscribes,
        // on the clicking thread, before any loading starts.
        Single sessionStart = sessionIdSource.loadSessionIds(trainingDescriptor).flatMap(new SessionIdMapper(presenter)).observeOn(presenter.uiScheduler).doOnSubscribe(new ProgressConsumer(presenter));
        Intrinsics.checkExpressionValueIsNotNull(sessionStart, "startNormalTrainingUseCase(trainingDescriptor)\n            .flatMap { sessionId ->\n                recordTrainingSessionTimeUseCase(sessionId)\n                    .andThen(getTrainingStartUseCase.execute(trainingDescriptor))\n                    .map { trainingStart ->\n                        Pair(sessionId, trainingStart.training.items.first().id)\n                    }\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
        // Every click builds and subscribes a new chain; for a Single, subscribeBy takes the error
        // handler before the success handler.
        Disposable disposable = SubscribersKt.subscribeBy(sessionStart, new ErrorAction(presenter), new StartTrainingItemAction(presenter));
        // adds the disposable to the composite disposable
        Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.disposables, "compositeDisposable"); presenter.disposables.add(disposable);
    }
    public StartTrainingClickListener(KeyphraseTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
