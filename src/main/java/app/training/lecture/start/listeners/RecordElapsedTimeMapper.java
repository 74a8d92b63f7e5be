/*
 * flatMap function for the session-start chain. For each TrainingSessionId it calls startSession
 * on the presenter's SessionStarter and returns the source that ViewHelpers.subscribeWrapped
 * builds from the id and that call. Under flatMap, the next step receives what the returned source
 * emits.
 */
package app.training.lecture.start.listeners;

import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RecordElapsedTimeMapper implements Function {
    public final SeldaRixState presenter;

    public RecordElapsedTimeMapper(SeldaRixState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object trainingSessionId) {
        {
            SeldaRixState this$0 = presenter;
            // The cast assumes the upstream emits TrainingSessionId; any other type fails with
            // ClassCastException.
            TrainingSessionId trainingSessionId2 = (TrainingSessionId) trainingSessionId;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            SessionStarter sessionStarter = this$0.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase();
            Intrinsics.checkNotNullExpressionValue(trainingSessionId2, "trainingSessionId");
            return ViewHelpers.subscribeWrapped(trainingSessionId2, sessionStarter.startSession(trainingSessionId2));
        }
    }
}
