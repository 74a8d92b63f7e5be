/*
 * RxJava mapping step from a TrainingSessionId to whatever ViewHelpers.subscribeWrapped builds
 * from that id and from the presenter's session-start call for it.
 */
package app.presentation.curriculum.training.start;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.training.session.TrainingSessionId;
import app.mileza.sessions.SessionStarter;
import app.ui.helpers.ViewHelpers;

public final class TrainingSessionMapper implements Function {
    public final StartTrainingPresenter host;

    public TrainingSessionMapper(StartTrainingPresenter host) {
        this.host = host;
    }

    @Override
    public final Object apply(Object obj) {
        StartTrainingPresenter host = this.host;
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");

        // The use case comes through the presenter's getter on every apply, not from a field of
        // this mapper.
        SessionStarter recordElapsedTimeUseCase = host.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase();
        // Fails fast on a null id before it reaches startSession.
        Intrinsics.checkNotNullExpressionValue(trainingSessionId, "trainingSessionId");

        // startSession is called here, during the mapping, and its result is handed to
        // subscribeWrapped together with the original id.
        return ViewHelpers.subscribeWrapped(trainingSessionId, recordElapsedTimeUseCase.startSession(trainingSessionId));
    }
}
