/*
 * Turns a built TimedItemList request into a Single that posts it through the owning repository's
 * API client under the training's raw id. The response is then mapped to ScoreFeedback by a
 * ResponseMapper that carries the same session timing, so the reported duration comes from the
 * client-side timing and not from the server.
 */
package app.training.feedback.mapping;

import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.session.timing.SessionTiming;
import app.training.api2.TrainingApi;
import app.training.json.TimedItemList;

public final class TrainingSubmitMapper implements Function<Object, Single<ScoreFeedback>> {
    public final MileZaSubmitRepository $owner;
    public final TrainingIdentifier $trainingId;
    public final SessionTiming $totalElapsedTime;

    public TrainingSubmitMapper(MileZaSubmitRepository mileZaSubmitRepository, TrainingIdentifier trainingIdentifier, SessionTiming sessionTiming) {
        this.$owner = mileZaSubmitRepository;
        this.$trainingId = trainingIdentifier;
        this.$totalElapsedTime = sessionTiming;
    }

    @Override
    public final Single<ScoreFeedback> apply(Object o) {
        MileZaSubmitRepository mileZaSubmitRepository = this.$owner;
        TrainingIdentifier trainingIdentifier = this.$trainingId;
        SessionTiming sessionTiming = this.$totalElapsedTime;
        TimedItemList timedItemList = (TimedItemList) o;
        Intrinsics.checkNotNullParameter(mileZaSubmitRepository, "this$0");
        Intrinsics.checkNotNullParameter(trainingIdentifier, "$trainingId");
        Intrinsics.checkNotNullParameter(sessionTiming, "$totalElapsedTime");
        // The client is fetched from the repository on every apply call, not cached in this
        // object.
        TrainingApi apiClient = mileZaSubmitRepository.getSeldaRixApiClient();
        String str = trainingIdentifier.getRawValue();
        Intrinsics.checkNotNullExpressionValue(timedItemList, "request");
        // map only converts a successful response; an error from postMileZa passes downstream
        // unchanged.
        return apiClient.postMileZa(str, timedItemList).map(new ResponseMapper(sessionTiming));
    }
}
