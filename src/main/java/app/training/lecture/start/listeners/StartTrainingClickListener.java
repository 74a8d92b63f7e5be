/*
 * Click handler that starts a normal lecture training. It loads session ids for the presenter's
 * trainingDescriptor, runs each through RecordElapsedTimeMapper, switches to the UI scheduler and
 * calls begin() when subscribed. SessionIdHandler receives the result and ErrorRetryHandler
 * receives errors. The subscription is handed, along with the presenter's CompositeDisposable, to
 * ViewHelpers.bindCallback.
 */
package app.training.lecture.start.listeners;

import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import app.mileza.sessions.NormalSessionIdSource;
import app.ui.helpers.ViewHelpers;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start.LectureNormalTrainingStartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final LectureNormalTrainingStartFragment fragment;

    public StartTrainingClickListener(LectureNormalTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LectureNormalTrainingStartFragment this$0 = fragment;
        int i = LectureNormalTrainingStartFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SeldaRixState presenter = this$0.getPresenter();
        NormalSessionIdSource startTrainingUseCase = presenter.startTrainingUseCase;
        // An unset trainingDescriptor throws UninitializedPropertyAccessException before any chain
        // is built or progress is shown.
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        if (trainingDescriptor != null) {
            // doOnSubscribe comes last in the chain, so begin() runs on the clicking thread as
            // soon as subscribeBy subscribes, before loadSessionIds emits. observeOn comes before
            // it, so the success and error callbacks run on the UI scheduler.
            Single single = startTrainingUseCase.loadSessionIds(trainingDescriptor).flatMap(new RecordElapsedTimeMapper(presenter)).observeOn(presenter.uiScheduler).doOnSubscribe(new ProgressShowSubscriber(presenter));
            Intrinsics.checkNotNullExpressionValue(single, "startTrainingUseCase(trainingDescriptor)\n            .flatMap { trainingSessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(trainingSessionId)\n                    .andThen(Single.just(trainingSessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
            // RxKotlin's subscribeBy for a Single takes the error callback before the success
            // callback.
            Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new ErrorRetryHandler(presenter), new SessionIdHandler(presenter));
            ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
    }
}
