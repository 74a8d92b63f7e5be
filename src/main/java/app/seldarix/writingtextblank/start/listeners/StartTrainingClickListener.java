/*
 * Starts the writing-text-blank training on a tap. It gets a session id for the presenter's Normal
 * descriptor. RecordSessionThenLoadStartFunction then records the session start and loads the
 * first item id. The resulting pair is delivered on the UI scheduler. The view shows progress once
 * the chain is subscribed; success goes to TrainingStartHandler and failure to ErrorDialogHandler,
 * both bound to the presenter.
 */
package app.seldarix.writingtextblank.start.listeners;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

import app.mileza.sessions.NormalSessionIdSource;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start.WritingTextBlankTrainingStartFragment;

public final class StartTrainingClickListener implements View.OnClickListener {

    public final WritingTextBlankTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        WritingTextBlankTrainingStartFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CommentaryPresenter presenter = fragment.getPresenter();
        NormalSessionIdSource startNormalTrainingUseCase = presenter.startNormalTrainingUseCase;
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        if (trainingDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        // doOnSubscribe sits after observeOn, so ShowProgressConsumer runs on the thread that
        // subscribes, which is the click's thread, when the chain is subscribed.
        Single single = startNormalTrainingUseCase.loadSessionIds(trainingDescriptor).flatMap(new RecordSessionThenLoadStartFunction(presenter)).observeOn(presenter.uiScheduler).doOnSubscribe(new ShowProgressConsumer(presenter));
        Intrinsics.checkNotNullExpressionValue(single,
                "startNormalTrainingUseCase(trainingDescriptor)\n            .flatMap { sessionId ->\n                recordTrainingSessionTimeUseCase(sessionId)\n                    .andThen(getTrainingStartUseCase.execute(trainingDescriptor))\n                    .map { trainingStart ->\n                        Pair(sessionId, trainingStart.training.items.first().id)\n                    }\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
        // subscribeBy takes the error handler first and the success handler second; each tap
        // creates a new subscription.
        Disposable disposable = SubscribersKt.subscribeBy(single, new ErrorDialogHandler(presenter), new TrainingStartHandler(presenter));
        // Adding it to the presenter's disposables lets it be disposed together with the
        // presenter's other subscriptions.
        presenter.getDisposables().add(disposable);
    }

    public StartTrainingClickListener(WritingTextBlankTrainingStartFragment writingTextBlankTrainingStartFragment) {
        this.fragment = writingTextBlankTrainingStartFragment;
    }
}
