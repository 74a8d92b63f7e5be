package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;

import d1.n.c.j;

/**
 * Maps each loaded training session id to the call that records its start time.
 */
public final class RecordStartTimeFunction implements b1.a.i.d.j {
    public final SelriRaBlankPresenter presenter;

    public RecordStartTimeFunction(SelriRaBlankPresenter selriRaBlankPresenter) {
        this.presenter = selriRaBlankPresenter;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        SelriRaBlankPresenter selriRaBlankPresenter = this.presenter;
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        j.e(selriRaBlankPresenter, "this$0");
        SessionStarter sessionStarter = selriRaBlankPresenter.recordStartTrainingSessionV2TotalElapsedTimeUseCase;
        j.d(trainingSessionId, "trainingSessionId");
        // The session id goes into the returned value together with the result of record, so the
        // id is still there after recording.
        return z0.c.c.a.a.w0(trainingSessionId, sessionStarter.record(trainingSessionId));
    }
}
