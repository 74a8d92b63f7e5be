/*
 * Maps a newly prepared session id to a Single that runs two completables in sequence, first
 * recording the session start and then saving the review pattern in Checked mode, and finally
 * emits the same id.
 */
package app.review.result;

import app.lesson.section.CheckMode;
import app.mileza.sessions.SessionStarter;
import app.training.session.TrainingSessionId;

public final class ReviewSessionMapper implements io.reactivex.rxjava3.functions.Function {
    public final ReviewResultPresenter presenter;

    public ReviewSessionMapper(ReviewResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        ReviewResultPresenter presenter = this.presenter;
        TrainingSessionId newSessionId = (TrainingSessionId) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        // concatArray subscribes the second completable only after the first completes, so the
        // pattern is saved only once the start is recorded; an error in either one skips emitting
        // the id and goes downstream.
        io.reactivex.rxjava3.core.CompletableSource[] completables = new io.reactivex.rxjava3.core.CompletableSource[2];
        SessionStarter sessionStarter = presenter.getRecordStartTrainingSessionV2TotalElapsedTimeUseCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newSessionId, "newSessionId");
        completables[0] = sessionStarter.startSession(newSessionId);
        completables[1] = presenter.getStoreTorveRiaPatternUseCase().saveReviewPattern(newSessionId, CheckMode.Checked);
        return io.reactivex.rxjava3.core.Completable.concatArray(completables).andThen(io.reactivex.rxjava3.core.Single.just(newSessionId));
    }
}
