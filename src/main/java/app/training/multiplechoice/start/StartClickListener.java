/*
 * Starts a training session when the start button is tapped. The presenter's descriptor is mapped
 * to a session id, and the id passes through SessionIdMapper so the session-start step runs. The
 * id is then delivered on the UI scheduler to StartTrainingAction, while failures go to
 * ShowErrorOnFailure. ProgressDismissConsumer calls begin() on the view as soon as the chain is
 * subscribed.
 */
package app.training.multiplechoice.start;

import android.view.View;

import app.mileza.sessions.NormalSessionIdSource;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start.MultipleQuestionTrainingStartFragment;


public final class StartClickListener implements View.OnClickListener {

    public final MultipleQuestionTrainingStartFragment fragment;

    public StartClickListener(MultipleQuestionTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MultipleQuestionTrainingStartFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrainingPresenter presenter = fragment.getPresenter();
        NormalSessionIdSource startTrainingSessionUseCase = presenter.startTrainingSessionUseCase;
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        // The descriptor must be set before the tap. Otherwise Kotlin's uninitialized-property
        // exception is thrown and no chain is built.
        if (trainingDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        // observeOn comes after flatMap, so only the final id or error is moved to the UI
        // scheduler. The id lookup and the start step are not moved.
        Single single = startTrainingSessionUseCase.loadSessionIds(trainingDescriptor).flatMap(new SessionIdMapper(presenter)).observeOn(presenter.uiScheduler).doOnSubscribe(new ProgressDismissConsumer(presenter));
        Intrinsics.checkNotNullExpressionValue(single,
                "startTrainingSessionUseCase(trainingDescriptor)\n            .flatMap { sessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(sessionId)\n                    .andThen(Single.just(sessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
        // Each tap builds and subscribes a new chain, so two quick taps start two chains. Every
        // subscription is added to the presenter's disposables.
        Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new ShowErrorOnFailure(presenter), new StartTrainingAction(presenter));
        presenter.getDisposables().add(disposable);
    }
}
