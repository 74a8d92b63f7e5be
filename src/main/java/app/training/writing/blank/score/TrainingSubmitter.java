package app.training.writing.blank.score;

import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.UniversalTrainingItemTextBlankResultSeqRequestJson;

/**
 * Posts the built text-blank request for this training and returns whatever the API client
 * returns.
 */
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
        ValueObject trainingId = this.trainingId;
        UniversalTrainingItemTextBlankResultSeqRequestJson request = (UniversalTrainingItemTextBlankResultSeqRequestJson) obj;
        Intrinsics.e(repository, "this$0");
        Intrinsics.e(trainingId, "$trainingId");
        TrainingApi apiClient = repository.apiClient;
        // Assumes the raw value of the training id is a String; any other type throws
        // ClassCastException.
        String rawId = (String) trainingId.rawValue;
        Intrinsics.d(request, "request");
        return apiClient.postUniversalTextBlank(rawId, request);
    }
}
