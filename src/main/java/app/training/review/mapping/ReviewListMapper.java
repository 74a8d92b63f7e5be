/*
 * Converts an ItemWithReviewStateSeqResponseJson into a list of WritingTrainingItemStudyRecord,
 * one per response item in the same order. Every item must carry an id, or the conversion throws
 * NullPointerException. A review state is optional, but when one is present, both its correct and
 * review flags must be non-null.
 */
package app.training.review.mapping;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import app.training.json.ItemWithReviewStateJson;
import app.training.json.ItemWithReviewStateSeqResponseJson;
import app.training.json.TrainingItemReviewStateJsonModelJson;
import app.training.json.UniversalTrainingWithItemJsonModelJson;
import app.writing.training.study.WritingTrainingItemStudyRecord;
import training.item.review.TrainingItemReviewState;
import app.exercise.writing.item.WritingItemId;

public final class ReviewListMapper implements Function {
    public final WritingTrainingItemStudyRecordConverter $itemMapper;

    public ReviewListMapper(WritingTrainingItemStudyRecordConverter writingTrainingItemStudyRecordConverter) {
        this.$itemMapper = writingTrainingItemStudyRecordConverter;
    }

    @Override
    public final Object apply(Object o) {
        WritingItemId writingItemId;
        WritingTrainingItemStudyRecordConverter writingTrainingItemStudyRecordConverter = this.$itemMapper;
        ItemWithReviewStateSeqResponseJson itemWithReviewStateSeqResponseJson = (ItemWithReviewStateSeqResponseJson) o;
        Objects.requireNonNull(writingTrainingItemStudyRecordConverter);
        Intrinsics.checkNotNullParameter(itemWithReviewStateSeqResponseJson, "json");
        Iterable<ItemWithReviewStateJson> items = itemWithReviewStateSeqResponseJson.getItems();
        // Remains null when the response has no item list.
        ArrayList arrayList = null;
        if (items != null) {
            // Sized for one record per item.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ItemWithReviewStateJson itemWithReviewStateJson : items) {
                String id;
                UniversalTrainingWithItemJsonModelJson item = itemWithReviewStateJson.getItem();
                // Both a missing item and a missing id give a null WritingItemId, which the next
                // check rejects.
                if (item == null || (id = item.getId()) == null) {
                    writingItemId = null;
                } else {
                    writingItemId = new WritingItemId(id);
                }
                Objects.requireNonNull(writingItemId);
                // A missing review state is kept as null in the record rather than rejected.
                TrainingItemReviewState trainingItemReviewState = null;
                TrainingItemReviewStateJsonModelJson itemReviewState = itemWithReviewStateJson.getItemReviewState();
                if (itemReviewState != null) {
                    Intrinsics.checkNotNullParameter(itemReviewState, "json");
                    Boolean isCorrect = itemReviewState.getCorrect();
                    // A review state without a correct flag throws NullPointerException.
                    Objects.requireNonNull(isCorrect);
                    boolean booleanValue = isCorrect.booleanValue();
                    Boolean isReview = itemReviewState.getReview();
                    Objects.requireNonNull(isReview);
                    // Example: correct = true and review = false give
                    // TrainingItemReviewState(true, false).
                    trainingItemReviewState = new TrainingItemReviewState(booleanValue, isReview.booleanValue());
                }
                arrayList.add(new WritingTrainingItemStudyRecord(writingItemId, trainingItemReviewState));
            }
        }
        // a response without an item list is rejected here
        Objects.requireNonNull(arrayList);
        return arrayList;
    }
}
