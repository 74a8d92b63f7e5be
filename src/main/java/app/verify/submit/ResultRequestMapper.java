package app.verify.submit;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.UniversalTrainingItemReadAndLookupResultSeqRequestJson;
import b1.a.i.d.j;
import d1.n.c.Intrinsics;

/**
 * Submits read-and-lookup results for the training fixed at construction.
 */
public final class ResultRequestMapper implements j {
    public final ReadAndLookUpTrainingScoreRepository service;
    public final TrainingIdentifier trainingId;

    public ResultRequestMapper(ReadAndLookUpTrainingScoreRepository service, TrainingIdentifier trainingId) {
        this.service = service;
        this.trainingId = trainingId;
    }

    @Override
    public Object apply(Object o) {
        ReadAndLookUpTrainingScoreRepository service = this.service;
        ValueObject trainingIdValue = this.trainingId;
        UniversalTrainingItemReadAndLookupResultSeqRequestJson requestJson = (UniversalTrainingItemReadAndLookupResultSeqRequestJson) o;
        Intrinsics.e(service, "this$0");
        Intrinsics.e(trainingIdValue, "$trainingId");
        TrainingApi seldaRixApiClient = service.seldaRixApiClient;
        // rawValue must be a String, or the cast throws ClassCastException.
        String trainingIdString = (String) trainingIdValue.rawValue;
        Intrinsics.d(requestJson, "requestJson");
        // Unlike the other two submitters, this one returns the API result without mapping it. No
        // session timing is captured here.
        return seldaRixApiClient.submitReadAndLookupResults(trainingIdString, requestJson);
    }
}
