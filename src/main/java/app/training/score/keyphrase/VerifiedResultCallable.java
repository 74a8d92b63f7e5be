/*
 * Builds the request body from a verified keyphrase result. It adds one entry per item with the
 * item id, two fixed flags, the elapsed time in seconds and the answer time, and then adds the
 * session's total elapsed seconds.
 */
package app.training.score.keyphrase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import app.training.json.UniversalTrainingItemNoneResultJsonModelJson;
import app.training.json.UniversalTrainingItemNoneResultSeqRequest;
import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import keyphrase.item.KeyphraseItemId;
import keyphrase.training.item.KeyphraseVerifiedResult;

public final class VerifiedResultCallable implements Callable<UniversalTrainingItemNoneResultSeqRequest> {
    public final KeyphraseVerifiedResult verifiedResult;

    @Override
    public final UniversalTrainingItemNoneResultSeqRequest call() {
        KeyphraseVerifiedResult verifiedResult = this.verifiedResult;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(verifiedResult, "verifiedResult");
        Iterable items = verifiedResult.getItems();
        ArrayList<UniversalTrainingItemNoneResultJsonModelJson> json =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (KeyphraseVerifiedResult.Item item
                : (Iterable<KeyphraseVerifiedResult.Item>) items) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Every item gets FALSE then TRUE for the two flags, whatever its result; the elapsed
            // duration is converted to seconds, while the answer time is passed through as a
            // number without conversion.
            json.add(new UniversalTrainingItemNoneResultJsonModelJson(
                    item.getResult().getTrainingItemId().getRawValue(),
                    Boolean.FALSE,
                    Boolean.TRUE,
                    Double.valueOf(UtilsKt.toSecondsDouble(item.getElapsedTimeRecord().getDuration())),
                    Double.valueOf(item.getAnswerTimeRecord())));
        }
        // The total is converted with the same helper as the per-item durations.
        Double totalElapsedSeconds = UtilsKt.toSecondsDouble(verifiedResult.getTotalElapsedTimeRecord().getDuration());
        return new UniversalTrainingItemNoneResultSeqRequest(json, totalElapsedSeconds);
    }

    public VerifiedResultCallable(KeyphraseVerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;
    }
}
