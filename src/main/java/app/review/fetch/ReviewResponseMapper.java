/*
 * Converts a review-state response into WritingTextBlankTrainingItemStudyRecord entries, one per
 * item and in response order. Each entry pairs a FillBlankItemId, built from the item's id, with
 * an optional TrainingItemReviewState built from the item's two review flags. A missing item list,
 * item or id throws NullPointerException instead of producing a partial result.
 */
package app.review.fetch;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.exercise.filling.item.FillBlankItemId;
import kotlin.collections.CollectionsKt;
import app.training.json.ItemWithReviewStateJson;
import app.training.json.ItemWithReviewStateSeqResponseJson;
import app.training.json.TrainingItemReviewStateJsonModelJson;
import app.training.json.UniversalTrainingWithItemJsonModel;
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecord;
import training.item.review.TrainingItemReviewState;

public final class ReviewResponseMapper implements Function {
    public final WritingTextBlankTrainingItemStudyRecordConverter dependency;

    public ReviewResponseMapper(WritingTextBlankTrainingItemStudyRecordConverter dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object apply(Object obj) {
        WritingTextBlankTrainingItemStudyRecordConverter converter = dependency;
        ItemWithReviewStateSeqResponseJson json = (ItemWithReviewStateSeqResponseJson) obj;
        Objects.requireNonNull(converter);
        Intrinsics.checkNotNullParameter(json, "json");
        List<ItemWithReviewStateJson> items = json.getItems();
        List<WritingTextBlankTrainingItemStudyRecord> list = null;
        if (items != null) {
            // collectionSizeOrDefault presizes the list to the size of the items list, and falls
            // back to 10 only for iterables that are not a Collection.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ItemWithReviewStateJson itemWithReviewStateJson : items) {
                UniversalTrainingWithItemJsonModel item = itemWithReviewStateJson.getItem();
                String rawValue;
                // Null when either the item or its id is absent, which the next line turns into a
                // NullPointerException.
                FillBlankItemId itemId = (item == null || (rawValue = item.getId()) == null) ? null : new FillBlankItemId(rawValue);
                Objects.requireNonNull(itemId);
                TrainingItemReviewStateJsonModelJson itemReviewState = itemWithReviewStateJson.getItemReviewState();
                TrainingItemReviewState trainingItemReviewState;
                // Unlike the id, a missing review state is allowed and is stored as null in the
                // record.
                if (itemReviewState == null) {
                    trainingItemReviewState = null;
                } else {
                    Intrinsics.checkNotNullParameter(itemReviewState, "json");
                    Boolean isReviewTarget = itemReviewState.isReviewTarget();
                    // Once a review state exists, both of its flags must be present; if either one
                    // is missing, the mapping throws.
                    Objects.requireNonNull(isReviewTarget);
                    Boolean isReviewed = itemReviewState.isReviewed();
                    Objects.requireNonNull(isReviewed);
                    trainingItemReviewState = new TrainingItemReviewState(isReviewTarget, isReviewed);
                }
                list.add(new WritingTextBlankTrainingItemStudyRecord(itemId, trainingItemReviewState));
            }
        }
        // Null here only when the response had no items list, so that case throws rather than
        // returning an empty list.
        Objects.requireNonNull(list);
        return list;
    }
}
