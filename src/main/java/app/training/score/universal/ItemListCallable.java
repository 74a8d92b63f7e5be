/*
 * Produces the ElapsedItemList request body for the TorneZo submit step. Each item carries only
 * its id and two timings, with no answers or correctness flags.
 */
package app.training.score.universal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import dialogue.check.item.DialogueItemId;
import app.training.tornezo.verified.TorneZoVerifiedResult;
import app.training.json.TorneZoAnswer;
import app.training.json.ElapsedItemList;
import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Builds the dialogue check request with one TorneZoAnswer per verified item, in iteration
 * order. With no items the list is empty, but the total time is still sent.
 */
public final class ItemListCallable implements Callable<ElapsedItemList> {
    public final TorneZoVerifiedResult verifiedResult;

    public ItemListCallable(TorneZoVerifiedResult torneZoVerifiedResult) {
        this.verifiedResult = torneZoVerifiedResult;
    }

    @Override
    public final ElapsedItemList call() {
        TorneZoVerifiedResult torneZoVerifiedResult = this.verifiedResult;
        Intrinsics.checkNotNullParameter(torneZoVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(torneZoVerifiedResult, "verifiedResult");
        Iterable<TorneZoVerifiedResult.Item> iterable = torneZoVerifiedResult.getItems();
        // The size is used as the initial capacity when the items form a Collection, otherwise 10.
        ArrayList<TorneZoAnswer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TorneZoVerifiedResult.Item torneZoVerifiedItem : iterable) {
            // Each answer holds the item id, the recorded duration in seconds and the result's
            // elapsed time divided by 1000. For example, 1200 becomes 1.2.
            arrayList.add(new TorneZoAnswer(torneZoVerifiedItem.getResult().getTrainingItemId().getRawValue(), UtilsKt.toSecondsDouble(torneZoVerifiedItem.getElapsedTimeRecord().getDuration()), ((double) torneZoVerifiedItem.getResult().getElapsedTime()) / ((double) TimeUnit.SECONDS.toMillis(1))));
        }
        // The total is taken from the result's own time record, computed separately from the
        // per-item timings.
        return new ElapsedItemList(arrayList, UtilsKt.toSecondsDouble(torneZoVerifiedResult.getTotalElapsedTimeRecord().getDuration()));
    }
}
