/*
 * Posts a writing text-blank result request, such as the one ResultBuilder builds, to the training
 * API for one training. The return value of TrainingApi.postUniversalTextBlank, called with the
 * training's raw id and the request, is passed on as the mapped value.
 */
package app.training.writing.blank.score;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.UniversalTrainingItemTextBlankResultSeqRequestJson;

public final class TrainingSubmitter implements Function {
    public final WritingTextBlankTrainingScorer repository;
    public final TrainingIdentifier trainingId;

    public TrainingSubmitter(WritingTextBlankTrainingScorer repository, TrainingIdentifier trainingId) {
        this.repository = repository;
        this.trainingId = trainingId;

    }

    @Override
    public final Object apply(Object obj) {
        WritingTextBlankTrainingScorer repository = this.repository;
        // The identifier is read through its ValueObject view, and its raw value is cast to
        // String, which throws ClassCastException if it holds any other type.
        ValueObject trainingId = this.trainingId;
        UniversalTrainingItemTextBlankResultSeqRequestJson request = (UniversalTrainingItemTextBlankResultSeqRequestJson) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(trainingId, "$trainingId");
        // The API client is fetched from the scorer on every call instead of being stored in this
        // class.
        TrainingApi apiClient = repository.getSeldaRixApiClient();
        String rawId = (String) trainingId.getRawValue();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        return apiClient.postUniversalTextBlank(rawId, request);
    }
}
