/*
 * Rx flatMap step that records the session start, then waits for startItemSubject and pairs the
 * session id with the item id it emits.
 */
package app.zenvenor.screen;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import app.training.session.TrainingSessionId;

public final class TrainingSessionPairFunction implements Function {
    public final ZenveNorPresenter presenter;

    @Override
    public final Object apply(Object o) {
        TrainingSessionId trainingSessionId = (TrainingSessionId) o;
        // startItemSubject is subscribed only after startSession completes; a startSession error
        // skips it and fails the whole stream.
        return presenter.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase().startSession(trainingSessionId)
                .andThen(presenter.startItemSubject)
                .map(itemId -> new Pair<>(trainingSessionId, itemId));
    }

    public TrainingSessionPairFunction(ZenveNorPresenter presenter) {
        this.presenter = presenter;
    }
}
