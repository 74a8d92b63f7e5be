/*
 * flatMap step for starting training. Given a session id, it starts a session through the
 * presenter's SessionStarter and, once that completes, emits the same id, so the next stage still
 * receives it.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start;

import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SelriRaBlankPresenter;
import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;

import kotlin.jvm.internal.Intrinsics;

public final class RecordStartTimeFunction implements io.reactivex.rxjava3.functions.Function {
    public final SelriRaBlankPresenter presenter;

    public RecordStartTimeFunction(SelriRaBlankPresenter selriRaBlankPresenter) {
        this.presenter = selriRaBlankPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        SelriRaBlankPresenter selriRaBlankPresenter = this.presenter;
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        Intrinsics.checkNotNullParameter(selriRaBlankPresenter, "this$0");
        SessionStarter sessionStarter = selriRaBlankPresenter.recordStartTrainingSessionV2TotalElapsedTimeUseCase;
        Intrinsics.checkNotNullExpressionValue(trainingSessionId, "trainingSessionId");
        // andThen subscribes to the Single only after the Completable completes; if starting the
        // session fails, the error propagates and no id is emitted.
        return sessionStarter.startSession(trainingSessionId).andThen(io.reactivex.rxjava3.core.Single.just(trainingSessionId));
    }
}
