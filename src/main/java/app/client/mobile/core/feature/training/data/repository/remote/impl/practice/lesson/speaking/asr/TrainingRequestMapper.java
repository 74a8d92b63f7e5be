/*
 * Posts an audio result sequence request for one training to the training API and returns whatever
 * postUniversalAudio gives back. It is an RxJava Function that captures the repository, which
 * supplies the API client, and the training identifier. Its input is cast to
 * UniversalTrainingItemAudioResultSeqRequest, the type TrainingSummaryCallable builds.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.asr;

import app.room.model.ValueObject;
import app.training.json.UniversalTrainingItemAudioResultSeqRequest;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.api2.TrainingApi;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingRequestMapper implements Function {

    public final SpeakingSubmitRepository owner;
    public final TrainingIdentifier trainingId;

    @Override
    public final Object apply(Object t) {
        SpeakingSubmitRepository naughty = this.owner;
        ValueObject good = this.trainingId;
        UniversalTrainingItemAudioResultSeqRequest request = (UniversalTrainingItemAudioResultSeqRequest) t;
        Intrinsics.checkNotNullParameter(naughty, "this$0");
        Intrinsics.checkNotNullParameter(good, "$trainingId");
        TrainingApi trainingApi = naughty.getSeldaRixApiClient();
        // The identifier's raw value is cast to String because the API takes the plain id string,
        // so a raw value of another type throws ClassCastException here.
        String trainingId = (String) good.getRawValue();
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Object postUniversalAudio = trainingApi.postUniversalAudio(
                trainingId,
                request
        );
        return postUniversalAudio;
    }

    public TrainingRequestMapper(
            SpeakingSubmitRepository owner,
            TrainingIdentifier trainingId
    ) {
        this.owner = owner;
        this.trainingId = trainingId;
    }
}
