/*
 * Builds the multiple-choice text result request from a VerifiedResult when called. Each item, in
 * order, becomes one entry with its training item id, its sub-item results wrapped in a sequence
 * request, and two times in seconds. The list is sent together with the whole session's duration.
 * ResultResponseMapper reads the same VerifiedResult for its elapsed seconds, and
 * RequestJsonMapper posts the request that this returns.
 */
package app.training.scoring.mapper;

import app.util.UtilsKt;
import app.training.json.UniversalTrainingItemMultipleChoiceTextResultJsonModelJson;
import app.training.json.UniversalTrainingItemMultipleChoiceTextResultSeqRequest;
import app.training.json.UniversalTrainingItemMultipleChoiceTextSubItemResultJsonModelJson;
import app.training.json.UniversalTrainingItemMultipleChoiceTextSubItemResultSeqRequestJson;
import app.training.phrase.item.TrainingItemId;
import app.training.phrase.item.sentence.SentenceItemId;
import skit.quiz.training.verified.VerifiedResult;
import skit.quiz.training.verified.VerifiedResult.Item;
import skit.quiz.training.verified.VerifiedResult.SubItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ScoreResponseCallable implements Callable<UniversalTrainingItemMultipleChoiceTextResultSeqRequest> {

    public final VerifiedResult verifiedResult;

    @Override
    public final UniversalTrainingItemMultipleChoiceTextResultSeqRequest call() {
        VerifiedResult verifiedResult = this.verifiedResult;
        Intrinsics.checkNotNullParameter(verifiedResult, "$verifiedResult");
        Intrinsics.checkNotNullParameter(verifiedResult, "verifiedResult");
        Iterable items = verifiedResult.getItems();
        // Presizes the list to the items' size when they form a Collection, or to 10 otherwise;
        // the capacity is only a hint.
        Collection itemResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Item item = (Item) it.next();
            String trainingItemId = item.getResult().getTrainingItemId().getRawValue();
            // Study time is the item's elapsed-time record converted to seconds. Elapsed time is
            // the result's millisecond count divided by 1000, so 1250 ms becomes 1.25.
            Double studyTimeSec = UtilsKt.toSecondsDouble(item.getElapsedTimeRecord().getDuration());
            Double elapsedTimeSec = ((double) item.getResult().getElapsedTime()) / ((double) TimeUnit.SECONDS.toMillis(1));
            Iterable subItems = item.getSubItems();
            Intrinsics.checkNotNullParameter(subItems, "subItems");
            // Sub-items are mapped in their own order into a fresh list for each item, so each
            // entry carries only its own sub-items. An empty sub-item list gives an empty
            // sequence.
            Collection subItemResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(subItems, 10));
            Iterator subItemIterator = subItems.iterator();
            while (subItemIterator.hasNext()) {
                SubItem subItem = (SubItem) subItemIterator.next();
                String subItemId = subItem.getResult().getSubItemId().getRawValue();
                // Both flags are kept as Boolean objects and passed to the JSON model as they are,
                // in the order reviewed, then correct.
                Boolean reviewed = subItem.getReviewed();
                Boolean correct = subItem.getResult().getReviewed();
                Object item2 = new UniversalTrainingItemMultipleChoiceTextSubItemResultJsonModelJson(subItemId, reviewed, correct);
                subItemResults.add(item2);
            }
            UniversalTrainingItemMultipleChoiceTextSubItemResultSeqRequestJson obj = new UniversalTrainingItemMultipleChoiceTextSubItemResultSeqRequestJson((List) subItemResults);
            itemResults.add(new UniversalTrainingItemMultipleChoiceTextResultJsonModelJson(
                    trainingItemId,
                    obj,
                    studyTimeSec,
                    elapsedTimeSec
            ));
        }
        List results = (List) itemResults;
        // The total duration uses the same seconds conversion as the per-item study time.
        Double duration = UtilsKt.toSecondsDouble(verifiedResult.getTotalElapsedTimeRecord().getDuration());
        return new UniversalTrainingItemMultipleChoiceTextResultSeqRequest(
                results,
                duration
        );
    }

    public ScoreResponseCallable(VerifiedResult verifiedResult) {
        this.verifiedResult = verifiedResult;
    }
}
