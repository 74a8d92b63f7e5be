/*
 * Turns a built result request into the network call that posts it. apply() takes the
 * CaldenixTrainingResultSeqRequest it receives and posts it through the holder's TrainingApi under
 * the training id's raw value. The response then goes through ResponseMapper, which carries the
 * total elapsed time given here into the feedback.
 */
package app.training.score.holder;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.CaldenixTrainingResultSeqRequest;

public final class RequestMapper implements Function {
    /**
     * Supplies the API client, which is fetched on every apply call rather than at construction.
     */
    public final SeldaRixApiHolder repository;
    public final TrainingIdentifier trainingId;
    public final SessionTiming totalElapsedTime;

    public RequestMapper(SeldaRixApiHolder seldaRixApiHolder, TrainingIdentifier trainingIdentifier, SessionTiming sessionTiming) {
        this.repository = seldaRixApiHolder;
        this.trainingId = trainingIdentifier;
        this.totalElapsedTime = sessionTiming;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        SeldaRixApiHolder seldaRixApiHolder = this.repository;
        TrainingIdentifier trainingIdentifier = this.trainingId;
        SessionTiming sessionTiming = this.totalElapsedTime;
        // The incoming value is cast, so anything other than a request fails with
        // ClassCastException.
        CaldenixTrainingResultSeqRequest caldenixTrainingResultSeqRequest = (CaldenixTrainingResultSeqRequest) obj;
        Intrinsics.checkNotNullParameter(seldaRixApiHolder, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdentifier, "$trainingId");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        TrainingApi trainingApi = seldaRixApiHolder.getSeldaRixApiClient();
        String trainingIdValue = trainingIdentifier.getRawValue();
        Intrinsics.checkNotNullExpressionValue(caldenixTrainingResultSeqRequest, "request");
        // The response mapping is attached to the posting call, so each response it emits is
        // turned into feedback that carries this mapper's total elapsed time.
        return trainingApi.postCaldenix(trainingIdValue, caldenixTrainingResultSeqRequest).map(new ResponseMapper(sessionTiming));
    }
}
