/*
 * Turns an AnswerSubmission into a Single that posts it through the owning repository's client
 * with postSpell under the training's raw id. The response is mapped to ScoreFeedback by a
 * ResultResponseMapper holding the same session timing, so the duration shown comes from
 * client-side timing.
 */
package app.training.result.submit;

import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.AnswerSubmission;

public final class ResultSubmitMapper implements Function<Object, Single<ScoreFeedback>> {
    public final IxdeTroScoreRepository $owner;
    public final TrainingIdentifier $trainingId;
    public final SessionTiming $totalElapsedTime;

    public ResultSubmitMapper(IxdeTroScoreRepository ixdeTroScoreRepository, TrainingIdentifier trainingIdentifier, SessionTiming sessionTiming) {
        this.$owner = ixdeTroScoreRepository;
        this.$trainingId = trainingIdentifier;
        this.$totalElapsedTime = sessionTiming;
    }

    @Override
    public final Single<ScoreFeedback> apply(Object o) {
        IxdeTroScoreRepository ixdeTroScoreRepository = this.$owner;
        TrainingIdentifier trainingIdentifier = this.$trainingId;
        SessionTiming sessionTiming = this.$totalElapsedTime;
        AnswerSubmission answerSubmission = (AnswerSubmission) o;
        Intrinsics.checkNotNullParameter(ixdeTroScoreRepository, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdentifier, "$trainingId");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        // Reads the client field directly from the repository on each call.
        TrainingApi seldaRixApiClient = ixdeTroScoreRepository.seldaRixApiClient;
        String str = trainingIdentifier.getRawValue();
        // The request must be non-null before it is sent; a null throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(answerSubmission, "request");
        // An error from postSpell skips the mapping and reaches the subscriber as is.
        return seldaRixApiClient.postSpell(str, answerSubmission).map(new ResultResponseMapper(sessionTiming));
    }
}
