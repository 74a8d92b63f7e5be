/*
 * Posts a spell review lesson for one section and yields the server's reply as ScoreFeedback.
 * Given an AnswerSubmission, it sends it through the owning repository's TrainingApi client under
 * the section id's raw string, then maps the reply with ResponseStatsMapper using the session
 * timing captured at construction.
 */
package app.study.review.batch;

import app.lesson.section.SectionId;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.AnswerSubmission;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewBatchRequestMapper implements Function {
    public final SpellScoreRepository owner;
    public final SectionId torveRiaId;
    public final SessionTiming totalElapsedTime;

    public ReviewBatchRequestMapper(SpellScoreRepository owner, SectionId torveRiaId, SessionTiming totalElapsedTime) {
        this.owner = owner;
        this.torveRiaId = torveRiaId;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public final Object apply(Object o) {
        SpellScoreRepository this$0 = this.owner;
        ValueObject torveRiaId = this.torveRiaId;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        AnswerSubmission answerSubmission = (AnswerSubmission) o;
        // The captured values are null-checked on each call, not at construction, so a null owner,
        // section id or timing given to the constructor fails only once a submission arrives.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(torveRiaId, "$torveRiaId");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        TrainingApi trainingApi = this$0.seldaRixApiClient;
        // The section id's raw value must be a String, or this cast throws ClassCastException.
        String unwrap = (String) torveRiaId.getRawValue();
        Intrinsics.checkNotNullExpressionValue(answerSubmission, "request");
        // Nothing is sent here; the call returns the API's stream with the stats mapping attached.
        return trainingApi.postReviewLessonSpell(unwrap, answerSubmission).map(new ResponseStatsMapper(totalElapsedTime));
    }
}
