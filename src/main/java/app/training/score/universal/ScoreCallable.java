/*
 * Builds a UniversalTrainingItemNoneResultSeqRequest from a TorneZoVerifiedResult, with one entry
 * per item in iteration order plus the total elapsed time. The timings match those
 * ItemListCallable produces, but each entry also carries two fixed Boolean flags.
 */
package app.training.score.universal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import dialogue.check.item.DialogueItemId;
import app.training.tornezo.verified.TorneZoVerifiedResult;
import app.training.json.UniversalTrainingItemNoneResultJsonModelJson;
import app.training.json.UniversalTrainingItemNoneResultSeqRequest;
import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ScoreCallable implements Callable<UniversalTrainingItemNoneResultSeqRequest> {
    public final TorneZoVerifiedResult verifiedResult;

    public ScoreCallable(TorneZoVerifiedResult torneZoVerifiedResult) {
        this.verifiedResult = torneZoVerifiedResult;
    }

    @Override
    public final UniversalTrainingItemNoneResultSeqRequest call() {
        TorneZoVerifiedResult torneZoVerifiedResult = this.verifiedResult;
        Intrinsics.checkNotNullParameter(torneZoVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(torneZoVerifiedResult, "verifiedResult");
        Iterable<TorneZoVerifiedResult.Item> iterable = torneZoVerifiedResult.getItems();
        // collectionSizeOrDefault only sizes the list: it uses the real count for a Collection and
        // 10 otherwise.
        ArrayList<UniversalTrainingItemNoneResultJsonModelJson> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TorneZoVerifiedResult.Item torneZoVerifiedItem : iterable) {
            // Every entry gets FALSE and then TRUE for its two flags, whatever the result was.
            // These are followed by the recorded duration and the result's elapsed time divided by
            // 1000 (for example, 800 becomes 0.8), both boxed as Double.
            arrayList.add(new UniversalTrainingItemNoneResultJsonModelJson(torneZoVerifiedItem.getResult().getTrainingItemId().getRawValue(), Boolean.FALSE, Boolean.TRUE, Double.valueOf(UtilsKt.toSecondsDouble(torneZoVerifiedItem.getElapsedTimeRecord().getDuration())), Double.valueOf(((double) torneZoVerifiedItem.getResult().getElapsedTime()) / ((double) TimeUnit.SECONDS.toMillis(1)))));
        }
        // The total is read from the result's own time record, not summed from the entries.
        return new UniversalTrainingItemNoneResultSeqRequest(arrayList, UtilsKt.toSecondsDouble(torneZoVerifiedResult.getTotalElapsedTimeRecord().getDuration()));
    }
}
