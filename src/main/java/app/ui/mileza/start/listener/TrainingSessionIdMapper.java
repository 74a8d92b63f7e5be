/*
 * Maps each TrainingSessionId to a Single by starting a session for that id through the
 * presenter's SessionStarter and passing the id and that call's result to
 * ViewHelpers.subscribeWrapped.
 */
package app.ui.mileza.start.listener;

import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;
import app.ui.helpers.ViewHelpers;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionIdMapper implements Function<Object, io.reactivex.rxjava3.core.Single<TrainingSessionId>> {
    public final TrainingStartPresenter viewModelHolder;

    public TrainingSessionIdMapper(TrainingStartPresenter trainingStartPresenter) {
        this.viewModelHolder = trainingStartPresenter;
    }

    @Override
    public final io.reactivex.rxjava3.core.Single<TrainingSessionId> apply(Object obj) {
        TrainingStartPresenter startPresenter = this.viewModelHolder;
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        Intrinsics.checkNotNullParameter(startPresenter, "this$0");
        // The starter is taken from the presenter on every apply rather than stored in this
        // mapper.
        SessionStarter recordElapsedTimeUseCase = startPresenter.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase();
        Intrinsics.checkNotNullExpressionValue(trainingSessionId, "trainingSessionId");
        // Java evaluates arguments first, so startSession is called before subscribeWrapped; the
        // Single that subscribeWrapped builds from the id and that result is returned.
        return ViewHelpers.subscribeWrapped(trainingSessionId, recordElapsedTimeUseCase.startSession(trainingSessionId));
    }
}
