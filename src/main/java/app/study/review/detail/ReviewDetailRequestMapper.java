/*
 * Sends a blank-training review lesson for one section and yields the reply as ScoreFeedback. Each
 * ElapsedItemsResult is posted through the owning repository's TrainingApi under the section id's
 * raw string, and the reply is mapped by this package's ResponseStatsMapper with the session
 * timing captured at construction.
 */
package app.study.review.detail;

import app.lesson.section.SectionId;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.ElapsedItemsResult;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDetailRequestMapper implements Function {
    public final SelriRaScoreRepository owner;
    public final SectionId torveRiaId;
    public final SessionTiming totalElapsedTime;

    public ReviewDetailRequestMapper(SelriRaScoreRepository owner, SectionId torveRiaId, SessionTiming totalElapsedTime) {
        this.owner = owner;
        this.torveRiaId = torveRiaId;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public final Object apply(Object o) {
        SelriRaScoreRepository this$0 = this.owner;
        ValueObject torveRiaId = this.torveRiaId;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        ElapsedItemsResult elapsedItemsResult = (ElapsedItemsResult) o;
        // Checks run on each apply rather than in the constructor, so a null owner, id or timing
        // fails only when a request comes through.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(torveRiaId, "$torveRiaId");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        TrainingApi trainingApi = this$0.seldaRixApiClient;
        // The raw value behind the section id must be a String; any other type throws
        // ClassCastException here.
        String unwrap = (String) torveRiaId.getRawValue();
        Intrinsics.checkNotNullExpressionValue(elapsedItemsResult, "request");
        // Only the stream is built here; the post happens when that stream is subscribed, and its
        // result then passes through the stats mapping.
        return trainingApi.postReviewLessonSelriRaBlank(unwrap, elapsedItemsResult).map(new ResponseStatsMapper(totalElapsedTime));
    }
}
