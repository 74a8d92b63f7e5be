/*
 * Sends a MultipleQuestionResultList for one training through the held repository's API client and
 * maps the reply into score feedback. The returned stream is meant to be flattened by the calling
 * RxJava chain, and ResponseMapper turns each TrainingResultResponse into ScoreFeedback using the
 * same session timing.
 */
package app.submit.mapping;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.MultipleQuestionResultList;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingRequestMapper implements Function {
    public final MultipleQuestionScoreRepository service;
    public final TrainingIdentifier trainingId;
    public final SessionTiming totalElapsed;

    public TrainingRequestMapper(MultipleQuestionScoreRepository service, TrainingIdentifier trainingId, SessionTiming totalElapsed) {
        this.service = service;
        this.trainingId = trainingId;
        this.totalElapsed = totalElapsed;
    }

    @Override
    public final Object apply(Object o) {
        MultipleQuestionScoreRepository service = this.service;
        ValueObject trainingIdValue = this.trainingId;
        SessionTiming totalElapsed = this.totalElapsed;
        MultipleQuestionResultList request = (MultipleQuestionResultList) o;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdValue, "$trainingId");
        Intrinsics.checkNotNullParameter(totalElapsed, "$totalElapsedTime");
        TrainingApi seldaRixApiClient = service.seldaRixApiClient;
        // The rawValue field is cast to String, so a non-String raw value throws
        // ClassCastException here.
        String trainingIdString = (String) trainingIdValue.rawValue;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // ResponseMapper is handed to v along with the same timing object, so the feedback
        // includes this session's duration.
        return seldaRixApiClient.submitMultipleQuestionResults(trainingIdString, request).v(new ResponseMapper(totalElapsed));
    }
}
