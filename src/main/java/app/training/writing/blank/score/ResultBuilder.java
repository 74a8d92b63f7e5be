/*
 * Builds the request body that reports a finished writing text-blank training. For each verified
 * item it emits the item id, a list of per-letter correctness flags, the item's correct and passed
 * flags, its elapsed time in seconds and its answer time record. It then wraps all items together
 * with the session's total elapsed seconds. As a Callable, the work happens only when call is
 * invoked.
 */
package app.training.writing.blank.score;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.exercise.filling.item.FillBlankItemId;
import kotlin.collections.CollectionsKt;
import app.training.json.UniversalTrainingItemTextBlankLetterResultSeqRequestJson;
import app.training.json.UniversalTrainingItemTextBlankLetterResultJsonModelJson;
import app.training.json.UniversalTrainingItemTextBlankResultJson;
import app.training.json.UniversalTrainingItemTextBlankResultSeqRequestJson;
import app.util.UtilsKt;
import app.writing.blank.letter.result.WritingTextBlankLetterResult;
import app.writing.blank.training.result.WritingTextBlankTrainingResult;
import app.writing.blank.training.result.WritingTextBlankVerifiedResult;

public final class ResultBuilder implements Callable<UniversalTrainingItemTextBlankResultSeqRequestJson> {
    public final WritingTextBlankVerifiedResult verifiedResult;

    public ResultBuilder(WritingTextBlankVerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;

    }

    @Override
    public final UniversalTrainingItemTextBlankResultSeqRequestJson call() {
        WritingTextBlankVerifiedResult writingTextBlankVerifiedResult = verifiedResult;
        // Both checks test the same captured result and throw if it is null.
        Intrinsics.checkNotNullParameter(writingTextBlankVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(writingTextBlankVerifiedResult, "verifiedResult");
        Iterable<WritingTextBlankVerifiedResult.Item> collection = writingTextBlankVerifiedResult.getItems();
        // The output items keep the order in which getItems returns them.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (WritingTextBlankVerifiedResult.Item item : collection) {
            Intrinsics.checkNotNullParameter(item, "item");
            WritingTextBlankTrainingResult writingTextBlankTrainingResult = item.getResult();
            String str = writingTextBlankTrainingResult.getTrainingItemId().getRawValue();
            Iterable<WritingTextBlankLetterResult> collection2 = writingTextBlankTrainingResult.getLetterResults();
            Intrinsics.checkNotNullParameter(collection2, "results");
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection2, 10));
            for (WritingTextBlankLetterResult writingTextBlankLetterResult : collection2) {
                Boolean bool = Boolean.FALSE;
                Intrinsics.checkNotNullParameter(writingTextBlankLetterResult, "result");
                // A letter counts as correct only when no hint was used and it had zero wrong
                // attempts. For example, hint used with 0 wrongs gives false, no hint with 2
                // wrongs gives false, and no hint with 0 wrongs gives true.
                arrayList2.add(new UniversalTrainingItemTextBlankLetterResultJsonModelJson(writingTextBlankLetterResult.getLetterId().getRawValue(), Boolean.valueOf((writingTextBlankLetterResult.isUseHint() || writingTextBlankLetterResult.getNumOfWrongs() != 0) ? bool.booleanValue() : true)));
            }
            UniversalTrainingItemTextBlankLetterResultSeqRequestJson trainingItemsRequest = new UniversalTrainingItemTextBlankLetterResultSeqRequestJson(arrayList2);
            // Correctness is read from the item and passed status from its training result, and
            // the two are sent as separate fields.
            boolean z2 = item.isCorrect();
            boolean isPassed = item.getResult().isPassed();
            // Per-item time is sent as fractional seconds via toSecondsDouble, not as whole
            // seconds.
            Double valueOf = Double.valueOf(UtilsKt.toSecondsDouble(item.getElapsedTimeRecord().getDuration()));
            arrayList.add(new UniversalTrainingItemTextBlankResultJson(str, Boolean.valueOf(z2), trainingItemsRequest, Boolean.valueOf(isPassed), valueOf, item.getAnswerTimeRecord()));
        }
        // The session total uses the same conversion, but applies it to the training's total
        // elapsed duration instead of adding up the item times.
        return new UniversalTrainingItemTextBlankResultSeqRequestJson(arrayList, UtilsKt.toSecondsDouble(writingTextBlankVerifiedResult.getTotalElapsedTimeRecord().getDuration()));
    }
}
