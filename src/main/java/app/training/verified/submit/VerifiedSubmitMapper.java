/*
 * Posts a TextResultSeqRequest for a training through the owning repository's client with
 * postUniversalText under the training's raw id. The response Single is returned without mapping,
 * and VerifiedResultMapper accepts that response type to produce ScoreFeedback.
 */
package app.training.verified.submit;

import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.api2.TrainingApi;
import app.training.json.TextResultSeqRequest;

public final class VerifiedSubmitMapper implements Function<Object, Single<TrainingResultResponse>> {
    public final WritingTrainingScoreRepository $owner;
    public final TrainingIdentifier $trainingId;

    public VerifiedSubmitMapper(WritingTrainingScoreRepository writingTrainingScoreRepository, TrainingIdentifier trainingIdentifier) {
        this.$owner = writingTrainingScoreRepository;
        this.$trainingId = trainingIdentifier;
    }

    @Override
    public final Single<TrainingResultResponse> apply(Object o) {
        WritingTrainingScoreRepository writingTrainingScoreRepository = this.$owner;
        TrainingIdentifier trainingIdentifier = this.$trainingId;
        TextResultSeqRequest textResultSeqRequest = (TextResultSeqRequest) o;
        Intrinsics.checkNotNullParameter(writingTrainingScoreRepository, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdentifier, "$trainingId");
        // The client is fetched from the repository on every apply call.
        TrainingApi seldaRixApiClient = writingTrainingScoreRepository.getSeldaRixApiClient();
        String str = trainingIdentifier.getRawValue();
        // A null request throws NullPointerException here, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(textResultSeqRequest, "requestJson");
        return seldaRixApiClient.postUniversalText(str, textResultSeqRequest);
    }
}
