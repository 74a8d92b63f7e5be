/*
 * Builds a TextResultSeqRequest from a WritingVerifiedResult when called. Each verified item
 * becomes one UniversalTrainingItemTextResultJson in item order, and the whole request carries the
 * total elapsed time in seconds.
 */
package app.training.verified.submit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.exercise.writing.item.WritingItemId;
import kotlin.collections.CollectionsKt;
import app.training.json.TextResultSeqRequest;
import app.training.json.UniversalTrainingItemTextResultJson;
import app.util.UtilsKt;
import app.writing.training.result.WritingVerifiedResult;

public final class VerifiedResultCallable implements Callable<TextResultSeqRequest> {
    public final WritingVerifiedResult $verifiedResult;

    public VerifiedResultCallable(WritingVerifiedResult writingVerifiedResult) {
        this.$verifiedResult = writingVerifiedResult;
    }

    @Override
    public final TextResultSeqRequest call() {
        WritingVerifiedResult writingVerifiedResult = this.$verifiedResult;
        Intrinsics.checkNotNullParameter(writingVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(writingVerifiedResult, "verifiedResult");
        Iterable<WritingVerifiedResult.Item> items = writingVerifiedResult.getItems();
        // Sized for one entry per verified item.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (WritingVerifiedResult.Item item : items) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Holds the raw item id, the answer, the item's own correctness, its result's
            // correctness, the elapsed-time duration converted to seconds and the answer-time
            // record as is, with no conversion.
            arrayList.add(new UniversalTrainingItemTextResultJson(item.getResult().getTrainingItemId().getRawValue(), item.getAnswer(), Boolean.valueOf(item.isCorrect()), Boolean.valueOf(item.getResult().isCorrect()), Double.valueOf(UtilsKt.toSecondsDouble(item.getElapsedTimeRecord().getDuration())), Double.valueOf(item.getAnswerTimeRecord())));
        }
        // The total comes from the verified result's own total record, not from summing the items.
        return new TextResultSeqRequest(arrayList, UtilsKt.toSecondsDouble(writingVerifiedResult.getTotalElapsedTimeRecord().getDuration()));
    }
}
