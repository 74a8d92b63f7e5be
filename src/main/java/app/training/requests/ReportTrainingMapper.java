/*
 * Posts a prepared ShadowingElapsedList for one training and maps the reply to ScoreFeedback.
 * apply takes the API client from the repository captured at construction and uses the training
 * identifier's raw value as the id. It calls postShadowing and maps the result with an
 * ElapsedTimeResponseMapper built from the same session timing. It returns the Single without
 * subscribing to it.
 */
package app.training.requests;

import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.ShadowingElapsedList;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTrainingMapper implements Function<Object, Single<ScoreFeedback>> {
    public final ShadowingScoreRepository service;
    public final TrainingIdentifier trainingId;
    public final SessionTiming totalElapsedTime;

    public ReportTrainingMapper(ShadowingScoreRepository shadowingScoreRepository, TrainingIdentifier trainingIdentifier, SessionTiming sessionTiming) {
        this.service = shadowingScoreRepository;
        this.trainingId = trainingIdentifier;
        this.totalElapsedTime = sessionTiming;
    }

    @Override
    public final Single<ScoreFeedback> apply(Object obj) {
        ShadowingScoreRepository shadowingScoreRepository = this.service;
        // The identifier is held as ValueObject so getRawValue can be called. The raw value is
        // then cast to String, which throws ClassCastException if the identifier holds another
        // type.
        ValueObject trainingIdentifier = this.trainingId;
        SessionTiming sessionTiming = this.totalElapsedTime;
        ShadowingElapsedList shadowingElapsedList = (ShadowingElapsedList) obj;
        // These checks throw if a captured dependency is null, before the API client is touched or
        // any request is built.
        Intrinsics.checkNotNullParameter(shadowingScoreRepository, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdentifier, "$trainingId");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        TrainingApi trainingApi = shadowingScoreRepository.seldaRixApiClient;
        String id = (String) trainingIdentifier.getRawValue();
        Intrinsics.checkNotNullExpressionValue(shadowingElapsedList, "request");
        // The session timing goes to the response mapper so the feedback pairs the server's counts
        // with locally measured seconds.
        return trainingApi.postShadowing(id, shadowingElapsedList).map(new ElapsedTimeResponseMapper(sessionTiming));
    }
}
