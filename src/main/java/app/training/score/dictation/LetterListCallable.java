/*
 * Builds the dictation request body from a DictationVerifiedResult when call() runs. Each verified
 * item becomes a DictationTrainingItemResultJson holding its letter results, two timings and two
 * flags, kept in iteration order. The whole list is wrapped with the total elapsed time in a
 * DictationResultList.
 */
package app.training.score.dictation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import app.room.model.ValueObject;
import app.training.dictation.letter.DictationTrainingLetterResult;
import app.training.json.DictationAnswers;
import app.training.json.DictationLetterResult;
import app.training.json.DictationResultList;
import app.training.json.DictationTrainingItemResultJson;
import app.util.UtilsKt;
import dictation.training.item.DictationItemId;
import dictation.training.verified.DictationVerifiedResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class LetterListCallable implements Callable<DictationResultList> {
    public final DictationVerifiedResult verifiedResult;

    public LetterListCallable(DictationVerifiedResult dictationVerifiedResult) {
        this.verifiedResult = dictationVerifiedResult;
    }

    @Override
    public final DictationResultList call() {
        DictationVerifiedResult dictationVerifiedResult = this.verifiedResult;
        Intrinsics.checkNotNullParameter(dictationVerifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(dictationVerifiedResult, "verifiedResult");
        Iterable<DictationVerifiedResult.Item> list = dictationVerifiedResult.getItems();
        ArrayList<DictationTrainingItemResultJson> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DictationVerifiedResult.Item dictationVerifiedItem : list) {
            List<DictationTrainingLetterResult> letterResults = dictationVerifiedItem.getResult().getLetterResults();
            Intrinsics.checkNotNullParameter(letterResults, "letterResults");
            ArrayList<DictationLetterResult> arrayList2 = new ArrayList<>();
            for (DictationTrainingLetterResult dictationTrainingLetterResult : letterResults) {
                Intrinsics.checkNotNullParameter(dictationTrainingLetterResult, "letterResult");
                ValueObject valueObject = dictationTrainingLetterResult.getDictationTrainingLetterId();
                // A letter with no id throws here, which aborts building the whole request.
                Intrinsics.checkNotNull(valueObject);
                String str = (String) valueObject.getRawValue();
                // A letter counts as correct only if it was never marked mistaken and had zero
                // attempts. For example, a letter that is not mistaken but has attempts 1 is sent
                // as false.
                arrayList2.add(new DictationLetterResult(str, !dictationTrainingLetterResult.isMistaken() && dictationTrainingLetterResult.getAttempts() == 0));
            }
            DictationAnswers dictationAnswers = new DictationAnswers(arrayList2);
            // The arguments are, in order: the item id, the recorded duration in seconds, the
            // result's elapsed time divided by 1000 (so 2500 becomes 2.5), the flawless flag, the
            // review flag and the letter answers.
            arrayList.add(new DictationTrainingItemResultJson(dictationVerifiedItem.getResult().getTrainingItemId().getRawValue(), UtilsKt.toSecondsDouble(dictationVerifiedItem.getElapsedTimeRecord().getDuration()), ((double) dictationVerifiedItem.getResult().getElapsedTime()) / ((double) TimeUnit.SECONDS.toMillis(1)), dictationVerifiedItem.getResult().isFlawless(), dictationVerifiedItem.isReview(), dictationAnswers));
        }
        // The total is read from the whole result's own time record, not summed from the item
        // timings.
        return new DictationResultList(arrayList, UtilsKt.toSecondsDouble(dictationVerifiedResult.getTotalElapsedTimeRecord().getDuration()));
    }
}
