/*
 * Posts an ElapsedItemsResult for one training and turns the reply into ScoreFeedback. apply takes
 * the API client from the repository captured at construction and uses the training identifier's
 * raw value as the id. It calls postSelriRaBlank and maps the reply through this package's
 * ElapsedTimeResponseMapper built from the captured session timing. It returns the Single without
 * subscribing to it.
 */
package app.training.score.selrira;

import io.reactivex.rxjava3.functions.Function;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.ElapsedItemsResult;
import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitTrainingMapper implements Function<ElapsedItemsResult, Single<ScoreFeedback>> {
    public final SelriRaScoreRepository service;
    public final TrainingIdentifier trainingId;
    public final SessionTiming totalElapsedTime;

    public SubmitTrainingMapper(SelriRaScoreRepository selriRaScoreRepository, TrainingIdentifier trainingIdentifier, SessionTiming sessionTiming) {
        this.service = selriRaScoreRepository;
        this.trainingId = trainingIdentifier;
        this.totalElapsedTime = sessionTiming;
    }

    @Override
    public final Single<ScoreFeedback> apply(ElapsedItemsResult obj) {
        // The input is typed as ElapsedItemsResult, so unlike the other posting mappers no cast is
        // needed. The parameter is still checked for null below.
        SelriRaScoreRepository selriRaScoreRepository = this.service;
        // The identifier is held as ValueObject so getRawValue can be called. The raw value is
        // then cast to String, which throws ClassCastException if it holds another type.
        ValueObject trainingIdentifier = this.trainingId;
        SessionTiming sessionTiming = this.totalElapsedTime;
        ElapsedItemsResult elapsedItemsResult = obj;
        // These checks fail fast if a captured dependency is null, before the API client is read.
        Intrinsics.checkNotNullParameter(selriRaScoreRepository, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdentifier, "$trainingId");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        TrainingApi trainingApi = selriRaScoreRepository.seldaRixApiClient;
        String id = (String) trainingIdentifier.getRawValue();
        Intrinsics.checkNotNullExpressionValue(elapsedItemsResult, "request");
        // The same timing instance gives the reported session seconds, so the feedback describes
        // the session whose results were posted.
        return trainingApi.postSelriRaBlank(id, elapsedItemsResult).map(new ElapsedTimeResponseMapper(sessionTiming));
    }
}
