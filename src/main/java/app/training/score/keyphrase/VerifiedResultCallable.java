package app.training.score.keyphrase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import app.training.json.UniversalTrainingItemNoneResult;
import app.training.json.UniversalTrainingItemNoneResultSeqRequest;
import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import keyphrase.item.KeyphraseItemId;
import keyphrase.training.item.KeyphraseVerifiedResult;

/**
 * Builds the keyphrase request body from the captured verified result, with one entry per item in
 * the result's iteration order.
 */
public final class VerifiedResultCallable implements Callable {
    public final KeyphraseVerifiedResult verifiedResult;

    @Override
    public final Object call() {
        KeyphraseVerifiedResult verifiedResult = this.verifiedResult;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(verifiedResult, "verifiedResult");
        Iterable items = verifiedResult.items;
        ArrayList<UniversalTrainingItemNoneResult> json =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (KeyphraseVerifiedResult.KeyphraseVerifiedItem item
                : (Iterable<KeyphraseVerifiedResult.KeyphraseVerifiedItem>) items) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The two boolean flags are the same for every item; only the id, the elapsed seconds
            // and the answer time vary per item.
            json.add(new UniversalTrainingItemNoneResult(
                    ((KeyphraseItemId) item.result.trainingItemId).rawValue,
                    Boolean.FALSE,
                    Boolean.TRUE,
                    Double.valueOf(UtilsKt.toSecondsDouble(item.elapsedTimeRecord.getDuration())),
                    Double.valueOf(item.answerTime)));
        }
        // The total is sent as fractional seconds, in the same unit as the per-item times.
        Double totalElapsedSeconds = UtilsKt.toSecondsDouble(verifiedResult.totalElapsedTimeRecord.getDuration());
        return new UniversalTrainingItemNoneResultSeqRequest(json, totalElapsedSeconds);
    }

    public VerifiedResultCallable(KeyphraseVerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;
    }
}
