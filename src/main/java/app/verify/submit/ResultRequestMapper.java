/*
 * Posts a prepared read-and-lookup result request for one training through the held repository's
 * API client. It returns that client's Single of TrainingResultResponse without mapping it;
 * VerifiedResponseMapper accepts that response type to build score feedback.
 */
package app.verify.submit;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.UniversalTrainingItemReadAndLookupResultSeqRequestJson;
import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResultRequestMapper implements Function<Object, Single<TrainingResultResponse>> {
    public final ReadAndLookUpTrainingScoreRepository service;
    public final TrainingIdentifier trainingId;

    public ResultRequestMapper(ReadAndLookUpTrainingScoreRepository service, TrainingIdentifier trainingId) {
        this.service = service;
        this.trainingId = trainingId;
    }

    @Override
    public Single<TrainingResultResponse> apply(Object o) {
        ReadAndLookUpTrainingScoreRepository service = this.service;
        ValueObject trainingIdValue = this.trainingId;
        // The input is typed as Object and cast here, so any other request type throws
        // ClassCastException.
        UniversalTrainingItemReadAndLookupResultSeqRequestJson requestJson = (UniversalTrainingItemReadAndLookupResultSeqRequestJson) o;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdValue, "$trainingId");
        TrainingApi seldaRixApiClient = service.seldaRixApiClient;
        // The training's raw value is cast to String to form the path id; a non-String raw value
        // throws here.
        String trainingIdString = (String) trainingIdValue.getRawValue();
        Intrinsics.checkNotNullExpressionValue(requestJson, "requestJson");
        return seldaRixApiClient.postUniversalReadAndLookup(trainingIdString, requestJson);
    }
}
