/*
 * Submits a built TimedAnswerList for one training and turns the reply into score feedback, as a
 * function whose result is a stream for the calling RxJava chain to flatten. It reads the API
 * client from the held repository, sends the request under the training's raw id string, and maps
 * the reply stream through ReviewResponseMapper. That mapper carries the same SessionTiming, so
 * the feedback can include this session's duration.
 */
package app.review.submit;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.TimedAnswerList;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequestMapper implements Function {
    public final BrateNexTrainingScoreRepository service;
    public final TrainingIdentifier trainingId;
    public final SessionTiming totalElapsed;

    public ReviewRequestMapper(BrateNexTrainingScoreRepository service, TrainingIdentifier trainingId, SessionTiming totalElapsed) {
        this.service = service;
        this.trainingId = trainingId;
        this.totalElapsed = totalElapsed;
    }

    @Override
    public Object apply(Object o) {
        BrateNexTrainingScoreRepository service = this.service;
        ValueObject trainingIdValue = this.trainingId;
        SessionTiming totalElapsed = this.totalElapsed;
        TimedAnswerList request = (TimedAnswerList) o;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdValue, "$trainingId");
        Intrinsics.checkNotNullParameter(totalElapsed, "$totalElapsedTime");
        TrainingApi seldaRixApiClient = service.seldaRixApiClient;
        // The raw value is cast to String, so a TrainingIdentifier whose raw value is not a String
        // throws ClassCastException here.
        String trainingIdString = (String) trainingIdValue.getRawValue();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        return seldaRixApiClient.postBrateNex(trainingIdString, request).map(new ReviewResponseMapper(totalElapsed));
    }
}
