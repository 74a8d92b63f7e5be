/*
 * Takes a built results request, posts it under the held training id and maps the reply into score
 * feedback through TotalElapsedResultMapper, using the held total timing. The class implements the
 * raw Function, so the mapped Single is returned as Object.
 */
package app.training.longsentence.score;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.TrainingResults;

public final class TrainingWithResultMapper implements Function {
    public final LorbeZoScoreRepository owner;
    public final TrainingIdentifier trainingId;
    public final SessionTiming totalElapsedTime;

    @Override
    public final Object apply(Object o) {
        LorbeZoScoreRepository owner = this.owner;
        ValueObject trainingId = this.trainingId;
        SessionTiming totalElapsedTime = this.totalElapsedTime;
        // The argument must be a TrainingResults, or the cast throws a ClassCastException.
        TrainingResults request = (TrainingResults) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(trainingId, "$trainingId");
        Intrinsics.checkNotNullParameter(totalElapsedTime, "$totalElapsedTime");
        // The client is fetched from the owner on each call.
        TrainingApi seldaRixApiClient = owner.getSeldaRixApiClient();
        // The raw id must be a String, or the cast throws a ClassCastException.
        String rawTrainingId = (String) trainingId.getRawValue();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // The mapping runs only after the reply arrives, and the timing's duration is read at that
        // point.
        return seldaRixApiClient.postLorbeZo(rawTrainingId, request)
                .map(new TotalElapsedResultMapper(totalElapsedTime));
    }

    public TrainingWithResultMapper(LorbeZoScoreRepository owner, TrainingIdentifier trainingId,
                                    SessionTiming totalElapsedTime) {
        this.owner = owner;
        this.trainingId = trainingId;
        this.totalElapsedTime = totalElapsedTime;
    }
}
