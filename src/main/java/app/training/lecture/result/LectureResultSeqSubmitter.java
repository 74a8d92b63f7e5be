/*
 * Posts a lecture answer summary to the training API under a fixed training id, turning each
 * summary into a Single of the server's result response. The owner and the id are captured at
 * construction, and the API client is fetched from the owner on every call.
 */
package app.training.lecture.result;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.LectureAnswerSummary;
import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.core.Single;

public final class LectureResultSeqSubmitter implements Function<LectureAnswerSummary, Single<TrainingResultResponse>> {
    public final LectureScoreSource owner;
    public final TrainingIdentifier trainingId;

    @Override
    public final Single<TrainingResultResponse> apply(LectureAnswerSummary o) {
        LectureScoreSource owner = this.owner;
        ValueObject trainingId = this.trainingId;
        LectureAnswerSummary lectureTrainingItemResultSeqRequestJson = o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(trainingId, "$trainingId");
        // The client is fetched from the owner on each call and is not cached here.
        TrainingApi apiClient = owner.getSeldaRixApiClient();
        // The raw id must be a String, or the cast throws a ClassCastException.
        String rawTrainingId = (String) trainingId.getRawValue();
        // A null summary throws here, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(lectureTrainingItemResultSeqRequestJson,
                "lectureTrainingItemResultSeqRequestJson");
        return apiClient.postLecture(rawTrainingId, lectureTrainingItemResultSeqRequestJson);
    }

    public LectureResultSeqSubmitter(LectureScoreSource owner, TrainingIdentifier trainingId) {
        this.owner = owner;
        this.trainingId = trainingId;
    }
}
