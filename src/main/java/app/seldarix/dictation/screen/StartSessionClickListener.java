/*
 * Click handler that starts a training session for the presenter's training descriptor. It builds
 * a Single that loads the session id, records the session's elapsed-time start through
 * RecordElapsedTimeFunction, switches to the presenter's UI scheduler and calls begin on the view
 * when subscribed. The result goes to StartErrorAction on error or TrainingSessionStartedAction on
 * success, and the subscription is added to the presenter's composite so it is disposed together
 * with the presenter's other work.
 */
package app.seldarix.dictation.screen;

import android.view.View;

import app.mileza.sessions.NormalSessionIdSource;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.core.Single;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start.DictationTrainingStartFragment;

public final class StartSessionClickListener implements View.OnClickListener {

    public final DictationTrainingStartFragment fragment;

    public StartSessionClickListener(DictationTrainingStartFragment dictationTrainingStartFragment) {
        fragment = dictationTrainingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        DictationTrainingStartFragment fragment2 = this.fragment;
        int i = DictationTrainingStartFragment.STATE_NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
        DictationScreenPresenter presenter = fragment2.getPresenter();
        NormalSessionIdSource startTrainingSessionUseCase = presenter.startTrainingSessionUseCase;
        TrainingDescriptorV2.Normal normal = presenter.trainingDescriptor;
        // The descriptor must be set before the click; otherwise the handler throws before any
        // request is built.
        if (normal == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
        // observeOn sits after flatMap, so only the result callbacks move to uiScheduler;
        // doOnSubscribe runs on the thread that subscribes, here the click handler's own thread.
        Single s = startTrainingSessionUseCase.loadSessionIds(normal).flatMap(new RecordElapsedTimeFunction(presenter)).observeOn(presenter.uiScheduler).doOnSubscribe(new ShowProgressConsumer(presenter));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "startTrainingSessionUseCase(trainingDescriptor)\n            .flatMap { trainingSessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(trainingSessionId)\n                    .andThen(Single.just(trainingSessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
        // subscribeBy takes the error handler first and the success handler second, so
        // StartErrorAction gets failures and TrainingSessionStartedAction gets the session id.
        io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(s, new StartErrorAction(presenter), new TrainingSessionStartedAction(presenter));
        // keeps the subscription in the presenter's composite disposable
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter.resourceProvider, "compositeDisposable"); presenter.resourceProvider.add(disposable);
    }
}
