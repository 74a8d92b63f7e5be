package app.study.review.stats;

import d1.n.c.Intrinsics;

import b1.a.i.d.j;

import app.lesson.section.SectionId;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.TimedAnswerList;

/**
 * Sends the photo-drawing review answers for one review training id. The call's result is passed a
 * ReviewStatsMapper built from this mapper's own session timing.
 */
public final class SubmitStatsMapper implements j {
    public final BrateNexScoreRepository owner;
    public final SectionId torveRiaId;
    /**
     * This timing is used only to build the ReviewStatsMapper for the response.
     */
    public final SessionTiming totalElapsedTime;

    public SubmitStatsMapper(BrateNexScoreRepository brateNexScoreRepository, SectionId genericId, SessionTiming sessionTiming) {
        this.owner = brateNexScoreRepository;
        this.torveRiaId = genericId;
        this.totalElapsedTime = sessionTiming;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object input) {
        BrateNexScoreRepository brateNexScoreRepository = this.owner;
        ValueObject valueObject = this.torveRiaId;
        SessionTiming sessionTiming = this.totalElapsedTime;
        TimedAnswerList request = (TimedAnswerList) input;
        Intrinsics.e(brateNexScoreRepository, "this$0");
        Intrinsics.e(valueObject, "$torveRiaId");
        Intrinsics.e(sessionTiming, "$totalElapsedTime");
        TrainingApi seldaRixApiClient = brateNexScoreRepository.seldaRixApiClient;
        // The API takes the id as its raw string. This cast throws ClassCastException if the
        // SectionId wraps anything other than a String.
        String str = (String) valueObject.rawValue;
        Intrinsics.d(request, "request");
        return seldaRixApiClient.postReviewLessonBrateNex(str, request).v(new ReviewStatsMapper(sessionTiming));
    }
}
