/*
 * Click handler that starts a normal writing training session. It asks for a session id for the
 * presenter's training descriptor. That id goes through StartSessionMapper, which records the
 * start and loads the first item. Results move onto the presenter's UI scheduler, and view.begin()
 * is called on subscribe through HideProgressConsumer. Errors and the final pair go to two
 * lambdas, and the subscription is kept in the presenter's disposables.
 */
package app.training.writing.start;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import app.mileza.sessions.NormalSessionIdSource;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start.WritingTrainingStartFragment;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final WritingTrainingStartFragment fragment;

    public StartTrainingClickListener(WritingTrainingStartFragment writingTrainingStartFragment) {
        this.fragment = writingTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WritingTrainingStartFragment writingTrainingStartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(writingTrainingStartFragment, "this$0");
        TrainingPresenter trainingPresenter = writingTrainingStartFragment.getPresenter();
        NormalSessionIdSource normalSessionIdSource = trainingPresenter.startNormalTrainingUseCase;
        TrainingDescriptorV2.Normal normal = trainingPresenter.trainingDescriptor;
        // An unset descriptor throws before any request is made.
        if (normal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        // observeOn comes after flatMap, so only the final pair and any error are delivered on the
        // UI scheduler. doOnSubscribe sits downstream of it and runs when subscribe is called
        // below.
        Single single = normalSessionIdSource.loadSessionIds(normal).flatMap(new StartSessionMapper(trainingPresenter)).observeOn(trainingPresenter.uiScheduler).doOnSubscribe(new HideProgressConsumer(trainingPresenter));
        Intrinsics.checkNotNullExpressionValue(single,
                "startNormalTrainingUseCase(trainingDescriptor)\n            .flatMap { sessionId ->\n                recordTrainingSessionTimeUseCase(sessionId)\n                    .andThen(getTrainingStartUseCase.execute(trainingDescriptor))\n                    .map { trainingStart ->\n                        Pair(sessionId, trainingStart.training.items.first().id)\n                    }\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
        // For a Single, subscribeBy takes the error handler first and the success handler second.
        Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new HandleErrorLambda(trainingPresenter), new StartTrainingLambda(trainingPresenter));
        // Each click adds one more subscription to the presenter's container, which lets the
        // presenter dispose all of them together.
        Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(trainingPresenter.getDisposables(), "compositeDisposable"); trainingPresenter.getDisposables().add(disposable);
    }
}
