/*
 * Posts a built UniversalTrainingItemNoneResultSeqRequest through postUniversalNone under this
 * training's raw id and returns that call's Single. The score source and training id are fixed at
 * construction, and the API client is looked up again on each apply.
 */
package app.training.score.universal;

import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.UniversalTrainingItemNoneResultSeqRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitMapper implements Function<Object, Single<TrainingResultResponse>> {
    public final UniversalNoneScoreSource source;
    public final TrainingIdentifier trainingId;

    public SubmitMapper(UniversalNoneScoreSource universalNoneScoreSource, TrainingIdentifier trainingIdentifier) {
        this.source = universalNoneScoreSource;
        this.trainingId = trainingIdentifier;
    }

    @Override
    public final Single<TrainingResultResponse> apply(Object obj) {
        UniversalNoneScoreSource universalNoneScoreSource = this.source;
        ValueObject valueObject = this.trainingId;
        // The cast throws ClassCastException for any input that is not this request type, so
        // nothing is posted.
        UniversalTrainingItemNoneResultSeqRequest universalTrainingItemNoneResultSeqRequest = (UniversalTrainingItemNoneResultSeqRequest) obj;
        Intrinsics.checkNotNullParameter(universalNoneScoreSource, "this$0");
        Intrinsics.checkNotNullParameter(valueObject, "$trainingId");
        TrainingApi trainingApi = universalNoneScoreSource.getSeldaRixApiClient();
        // The identifier's raw value must be a String, or this cast throws before the request is
        // made.
        String str = (String) valueObject.getRawValue();
        Intrinsics.checkNotNullExpressionValue(universalTrainingItemNoneResultSeqRequest, "requestJson");
        return trainingApi.postUniversalNone(str, universalTrainingItemNoneResultSeqRequest);
    }
}
