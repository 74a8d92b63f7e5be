/*
 * Both the score source and the training id are captured at construction and read again on each
 * apply.
 */
package app.training.score.dictation;

import io.reactivex.rxjava3.functions.Function;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.DictationResultList;
import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts a built DictationResultList to the dictation endpoint under this training's id and returns the
 * result of postDictation.
 */
public final class LetterSubmitMapper implements Function<DictationResultList, Single<TrainingResultResponse>> {
    public final DictationScoreSource source;
    public final TrainingIdentifier trainingId;

    public LetterSubmitMapper(DictationScoreSource dictationScoreSource, TrainingIdentifier trainingIdentifier) {
        this.source = dictationScoreSource;
        this.trainingId = trainingIdentifier;
    }

    @Override
    public final Single<TrainingResultResponse> apply(DictationResultList obj) {
        DictationScoreSource dictationScoreSource = this.source;
        ValueObject valueObject = this.trainingId;
        DictationResultList timedItemList2 = obj;
        Intrinsics.checkNotNullParameter(dictationScoreSource, "this$0");
        Intrinsics.checkNotNullParameter(valueObject, "$trainingId");
        // The API client is fetched from the score source on every call rather than stored in this
        // mapper.
        TrainingApi trainingApi = dictationScoreSource.getSeldaRixApiClient();
        // The identifier's raw value is cast to String, so an identifier wrapping any other type
        // throws ClassCastException here.
        String str = (String) valueObject.getRawValue();
        Intrinsics.checkNotNullExpressionValue(timedItemList2, "requestJson");
        return trainingApi.postDictation(str, timedItemList2);
    }
}
