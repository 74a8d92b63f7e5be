/*
 * Posts a keyphrase result request to the training API under a fixed training id and returns a
 * Single of the server's result response. The owner and the id are captured at construction, and
 * the API client is fetched from the owner on each call.
 */
package app.training.score.keyphrase;

import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.UniversalTrainingItemNoneResultSeqRequest;

public final class TrainingRequestSender implements Function<Object, Single<TrainingResultResponse>> {
    public final KeyphraseScoreSource owner;
    public final TrainingIdentifier trainingId;

    @Override
    public final Single<TrainingResultResponse> apply(Object o) {
        KeyphraseScoreSource owner = this.owner;
        ValueObject trainingId = this.trainingId;
        // The argument must be this request type, or the cast throws a ClassCastException.
        UniversalTrainingItemNoneResultSeqRequest requestJson = (UniversalTrainingItemNoneResultSeqRequest) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(trainingId, "$trainingId");
        // The client is fetched from the owner on each call and is not cached here.
        TrainingApi apiClient = owner.getSeldaRixApiClient();
        String rawTrainingId = (String) trainingId.getRawValue();
        // A null request throws here, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(requestJson, "requestJson");
        return apiClient.postUniversalNone(rawTrainingId, requestJson);
    }

    public TrainingRequestSender(KeyphraseScoreSource owner, TrainingIdentifier trainingId) {
        this.owner = owner;
        this.trainingId = trainingId;
    }
}
