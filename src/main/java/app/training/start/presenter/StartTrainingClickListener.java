package app.training.start.presenter;

import android.view.View;

import app.mileza.sessions.NormalSessionIdSource;

import b1.a.i.b.s;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start.LorbeZoTrainingStartFragment;

/**
 * Handles the tap that starts a training session from the start screen.
 */
public final class StartTrainingClickListener implements View.OnClickListener {
    public final LorbeZoTrainingStartFragment fragment;

    public StartTrainingClickListener(LorbeZoTrainingStartFragment lorbeZoTrainingStartFragment) {
        this.fragment = lorbeZoTrainingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        d1.n.c.j.e(this.fragment, "this$0");
        TrainingPresenter presenter = this.fragment.getPresenter();
        NormalSessionIdSource normalSessionIdSource = presenter.startTrainingSessionUseCase;
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        // trainingDescriptor must be set. Otherwise no session is requested and the tap ends in a
        // NullPointerException.
        if (trainingDescriptor != null) {
            // Starts a session, records its start, then shows progress while subscribed.
            s single = normalSessionIdSource.loadSessionIds(trainingDescriptor).p(new SessionIdMapper(presenter)).w(presenter.uiScheduler).l(new HideProgressErrorConsumer(presenter));
            d1.n.c.j.d(single, "startTrainingSessionUseCase(trainingDescriptor)\n            .flatMap { sessionId ->\n                recordStartTrainingSessionV2TotalElapsedTimeUseCase(sessionId)\n                    .andThen(Single.just(sessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }");
            // StartErrorHandler and StartTrainingSuccessHandler take the two outcomes. Each tap
            // builds a new chain, and nothing here blocks a second tap while one is running.
            b1.a.i.c.c disposable = b1.a.i.f.c.g(single, new StartErrorHandler(presenter), new StartTrainingSuccessHandler(presenter));
            z0.c.c.a.a.o0(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
            return;
        }
        d1.n.c.j.l("trainingDescriptor");
        throw null;
    }
}
