/*
 * Posts a TimedAnswerList for one section through the owner's seldaRixApiClient, then maps the
 * post's result through a ReviewStatsMapper built with the same SessionTiming. The caller
 * therefore receives ScoreFeedback rather than the raw TrainingResultResponse. The owner, section
 * id and timing are fixed at construction.
 */
package app.study.review.stats;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import app.lesson.section.SectionId;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.TimedAnswerList;

public final class SubmitStatsMapper implements Function {
    public final BrateNexScoreRepository owner;
    public final SectionId torveRiaId;
    /**
     * Used only to build the ReviewStatsMapper, so the feedback duration is measured from this
     * timing.
     */
    public final SessionTiming totalElapsedTime;

    public SubmitStatsMapper(BrateNexScoreRepository brateNexScoreRepository, SectionId genericId, SessionTiming sessionTiming) {
        this.owner = brateNexScoreRepository;
        this.torveRiaId = genericId;
        this.totalElapsedTime = sessionTiming;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        BrateNexScoreRepository brateNexScoreRepository = this.owner;
        ValueObject valueObject = this.torveRiaId;
        SessionTiming sessionTiming = this.totalElapsedTime;
        TimedAnswerList request = (TimedAnswerList) input;
        Intrinsics.checkNotNullParameter(brateNexScoreRepository, "this$0");
        Intrinsics.checkNotNullParameter(valueObject, "$torveRiaId");
        // All three checks run before the post, so a null owner, id or timing fails without
        // sending a request.
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        TrainingApi seldaRixApiClient = brateNexScoreRepository.seldaRixApiClient;
        // The raw value must be a String, or the cast throws before the post.
        String str = (String) valueObject.getRawValue();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // The stats mapping is chained onto the returned value, so it runs only when that value is
        // produced.
        return seldaRixApiClient.postReviewLessonBrateNex(str, request).map(new ReviewStatsMapper(sessionTiming));
    }
}
