package app.zenvenor.screen;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartFragment;

public final class StartTrainingSessionClickListener implements View.OnClickListener {
    public final ZenveNorTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        ZenveNorPresenter presenter = fragment.getPresenter();
        // Every click builds a new chain, which is handed ProgressDismissConsumerAlt and
        // ViewDismissActionAlt to call the view's begin() and end().
        b1.a.i.b.s single = presenter.startTrainingSessionUseCase.startTrainingSession(presenter.trainingDescriptor)
                .p(new TrainingSessionPairFunction(presenter))
                .w(presenter.uiScheduler)
                .l(new ProgressDismissConsumerAlt(presenter))
                .j(new ViewDismissActionAlt(presenter));
        b1.a.i.c.c disposable = b1.a.i.f.c.g(single, new SessionStartErrorCallback(presenter), new SessionStartSuccessCallback(presenter));
        // 購読を compositeDisposable に追加する
        z0.c.c.a.a.o0(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
    }

    public StartTrainingSessionClickListener(ZenveNorTrainingStartFragment fragment) {
        this.fragment = fragment;
    }
}
