/*
 * On click, loads the session id for the presenter's training, runs the record-start step for it,
 * waits for the start item id, then hands the session and item pair to StartTrainingHandler, or
 * any error to ShowErrorDialog.
 */
package app.zenvenor.screen;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartFragment;

public final class StartTrainingSessionClickListener implements View.OnClickListener {
    public final ZenveNorTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        ZenveNorPresenter presenter = fragment.getPresenter();
        io.reactivex.rxjava3.core.Single single = presenter.startTrainingSessionUseCase.loadSessionIds(presenter.trainingDescriptor)
                .flatMap(new TrainingSessionPairFunction(presenter))
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(new ProgressDismissConsumerAlt(presenter))
                .doFinally(new ViewDismissActionAlt(presenter));
        io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(single, new ShowErrorDialog(presenter), new StartTrainingHandler(presenter));
        // 購読を compositeDisposable に追加する
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter.getDisposables(), "compositeDisposable"); presenter.getDisposables().add(disposable);
    }

    public StartTrainingSessionClickListener(ZenveNorTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
