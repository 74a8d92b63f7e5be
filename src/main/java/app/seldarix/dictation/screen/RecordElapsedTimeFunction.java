/*
 * flatMap step for a started training session: it gets the elapsed-time use case from the
 * presenter, starts it for the session id, and passes the id together with that result to
 * ViewHelpers.subscribeWrapped. StartSessionClickListener places it right after the session ids
 * are loaded.
 */
package app.seldarix.dictation.screen;

import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;
import app.ui.helpers.ViewHelpers;

public final class RecordElapsedTimeFunction implements io.reactivex.rxjava3.functions.Function {

    public final DictationScreenPresenter presenter;

    public RecordElapsedTimeFunction(DictationScreenPresenter dictationScreenPresenter) {
        presenter = dictationScreenPresenter;
    }

    @Override
    public final Object apply(Object trainingSessionId) {
        DictationScreenPresenter presenter = this.presenter;
        // The input must be a TrainingSessionId; any other value fails this cast.
        TrainingSessionId trainingSessionId2 = (TrainingSessionId) trainingSessionId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        SessionStarter recordElapsedTimeUseCase = presenter.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trainingSessionId2, "trainingSessionId");
        return ViewHelpers.subscribeWrapped(trainingSessionId2, recordElapsedTimeUseCase.startSession(trainingSessionId2));
    }
}
