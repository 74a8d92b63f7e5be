/*
 * flatMap step that records the start of a loaded session and then emits the same session id.
 */
package app.training.start.screen;

import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class StartSessionFunction implements Function {
    public final StartTrainingPresenter presenter;

    @Override
    public final Object apply(final Object obj) {
        StartTrainingPresenter this$0 = this.presenter;
        TrainingSessionId sessionId = (TrainingSessionId) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The recorder comes from the presenter, and startSession is called while this flatMap
        // step runs.
        SessionStarter recordElapsedTimeUseCase = this$0.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase();
        // A null session id fails this check before startSession is called.
        Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
        // Records the session start, then emits the same session id
        return ViewHelpers.subscribeWrapped(sessionId, recordElapsedTimeUseCase.startSession(sessionId));
    }

    public StartSessionFunction(final StartTrainingPresenter presenter) {
        this.presenter = presenter;
    }
}
