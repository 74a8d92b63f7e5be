/*
 * Posts a response-training review lesson for one section and yields the reply as ScoreFeedback.
 * An AnswerList goes through the owning repository's TrainingApi client under the section id's raw
 * string, and the reply is mapped by this package's ResponseStatsMapper with the session timing
 * fixed at construction.
 */
package app.study.review.request;

import app.lesson.section.SectionId;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.AnswerList;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequestMapper implements Function {
    public final ResponseScoreRepository owner;
    public final SectionId torveRiaId;
    public final SessionTiming totalElapsedTime;

    public ReviewRequestMapper(ResponseScoreRepository owner, SectionId torveRiaId, SessionTiming totalElapsedTime) {
        this.owner = owner;
        this.torveRiaId = torveRiaId;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public final Object apply(Object o) {
        ResponseScoreRepository this$0 = this.owner;
        ValueObject torveRiaId = this.torveRiaId;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        AnswerList answerList = (AnswerList) o;
        // The owner, section id and timing are checked on every apply, so a null given to the
        // constructor fails only when an answer list is mapped.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(torveRiaId, "$torveRiaId");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        TrainingApi trainingApi = this$0.seldaRixApiClient;
        // The section id must unwrap to a String; any other raw type throws ClassCastException at
        // this cast.
        String unwrap = (String) torveRiaId.getRawValue();
        Intrinsics.checkNotNullExpressionValue(answerList, "request");
        // Returns the API stream with the stats mapping attached; the stats mapper sees only the
        // server's reply.
        return trainingApi.postReviewLessonResponse(unwrap, answerList).map(new ResponseStatsMapper(totalElapsedTime));
    }
}
