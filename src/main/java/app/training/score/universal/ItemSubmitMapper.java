/*
 * Posts a built ElapsedItemList to the TorneZo endpoint under this training's raw id and returns
 * the Single from postTorneZo. Because the class is declared over Object, the input is cast on
 * each call.
 */
package app.training.score.universal;

import app.training.json.TrainingResultResponse;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.room.model.ValueObject;
import app.training.api2.TrainingApi;
import app.training.json.ElapsedItemList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSubmitMapper implements Function<Object, Single<TrainingResultResponse>> {
    public final TorneZoScoreSource source;
    public final TrainingIdentifier trainingId;

    public ItemSubmitMapper(TorneZoScoreSource torneZoScoreSource, TrainingIdentifier trainingIdentifier) {
        this.source = torneZoScoreSource;
        this.trainingId = trainingIdentifier;
    }

    @Override
    public final Single<TrainingResultResponse> apply(Object obj) {
        TorneZoScoreSource torneZoScoreSource = this.source;
        ValueObject valueObject = this.trainingId;
        // Any value that is not an ElapsedItemList throws ClassCastException before a request is
        // made.
        ElapsedItemList elapsedItemList = (ElapsedItemList) obj;
        Intrinsics.checkNotNullParameter(torneZoScoreSource, "this$0");
        Intrinsics.checkNotNullParameter(valueObject, "$trainingId");
        TrainingApi trainingApi = torneZoScoreSource.getSeldaRixApiClient();
        // The raw id must be a String, or this cast throws.
        String str = (String) valueObject.getRawValue();
        Intrinsics.checkNotNullExpressionValue(elapsedItemList, "requestJson");
        return trainingApi.postTorneZo(str, elapsedItemList);
    }
}
