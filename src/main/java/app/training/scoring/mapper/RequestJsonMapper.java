/*
 * This belongs to the multiple-choice text scoring chain. Its input is cast to the request type
 * that ScoreResponseCallable builds, and its Single carries the TrainingResultResponse that
 * ResultResponseMapper turns into feedback. The API client is fetched from the captured repository
 * at call time, not at construction.
 */
package app.training.scoring.mapper;

import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.core.Single;
import app.room.model.ValueObject;
import app.training.json.UniversalTrainingItemMultipleChoiceTextResultSeqRequest;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.api2.TrainingApi;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends an already-built skit quiz request to postZenveNor for the captured training id and
 * returns the API call's result unchanged.
 */
public final class RequestJsonMapper implements Function<Object, Single<TrainingResultResponse>> {

    public final ZenveNorSubmitRepository owner;
    public final TrainingIdentifier trainingId;

    @Override
    public final Single<TrainingResultResponse> apply(Object t) {
        ZenveNorSubmitRepository naughty = this.owner;
        ValueObject good = this.trainingId;
        // A value of any other type fails this cast with ClassCastException before any request is
        // sent.
        UniversalTrainingItemMultipleChoiceTextResultSeqRequest json = (UniversalTrainingItemMultipleChoiceTextResultSeqRequest) t;
        Intrinsics.checkNotNullParameter(naughty, "this$0");
        Intrinsics.checkNotNullParameter(good, "$trainingId");
        TrainingApi trainingApi = naughty.getSeldaRixApiClient();
        // The identifier's raw value is cast to String because the API takes the plain id, so a
        // raw value of another type throws here.
        String trainingId = (String) good.getRawValue();
        Intrinsics.checkNotNullExpressionValue(json, "requestJson");
        Single<TrainingResultResponse> postZenveNor = trainingApi.postZenveNor(trainingId, json);
        return postZenveNor;
    }

    public RequestJsonMapper(
            ZenveNorSubmitRepository owner,
            TrainingIdentifier trainingId
    ) {
        this.owner = owner;
        this.trainingId = trainingId;
    }
}
