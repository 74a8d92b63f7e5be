/*
 * Posts an AnswerList for one training and maps the server reply to ScoreFeedback. apply reads the
 * API client from the repository captured at construction and uses the training identifier's raw
 * value as the path id. It calls postResponse and maps the reply with an ElapsedTimeMapper built
 * from the captured session timing. The Single is returned without being subscribed.
 */
package app.training.results;

import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.AnswerList;

import kotlin.jvm.internal.Intrinsics;

public final class StartTrainingMapper implements Function<Object, Single<ScoreFeedback>> {
    public final TrainingScoreRepository service;
    public final TrainingIdentifier trainingId;
    public final SessionTiming totalElapsedTime;

    public StartTrainingMapper(TrainingScoreRepository trainingScoreRepository, TrainingIdentifier trainingIdentifier, SessionTiming sessionTiming) {
        this.service = trainingScoreRepository;
        this.trainingId = trainingIdentifier;
        this.totalElapsedTime = sessionTiming;
    }

    @Override
    public final Single<ScoreFeedback> apply(Object obj) {
        TrainingScoreRepository trainingScoreRepository = this.service;
        // The identifier is held as ValueObject so getRawValue can be called. The raw value is
        // then cast to String, which throws ClassCastException if the identifier holds another
        // type.
        ValueObject trainingIdentifier = this.trainingId;
        SessionTiming sessionTiming = this.totalElapsedTime;
        // The generic input is Object, so a value that is not an AnswerList fails here with
        // ClassCastException.
        AnswerList answerList = (AnswerList) obj;
        // Each captured dependency is checked before the client is read, so a null repository
        // fails here rather than at the field access.
        Intrinsics.checkNotNullParameter(trainingScoreRepository, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdentifier, "$trainingId");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        TrainingApi trainingApi = trainingScoreRepository.seldaRixApiClient;
        String id = (String) trainingIdentifier.getRawValue();
        Intrinsics.checkNotNullExpressionValue(answerList, "request");
        // The same session timing is passed to the mapper, so the reported seconds match the
        // session whose answers were posted.
        return trainingApi.postResponse(id, answerList).map(new ElapsedTimeMapper(sessionTiming));
    }
}
