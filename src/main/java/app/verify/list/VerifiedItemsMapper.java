/*
 * Converts a response of items with review state into ReadAndLookUpItemStudyRecord values, one per
 * entry and in the same order. For each entry it wraps the item's id in a QuestionId. When a
 * review state is present, it also copies the correct and review flags into a
 * TrainingItemReviewState; a missing review state leaves that part null. A missing id, a missing
 * flag or a missing item list ends the mapping with NullPointerException.
 */
package app.verify.list;

import kotlin.collections.CollectionsKt;
import lesson.guide.question.QuestionId;
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record.ReadAndLookUpItemStudyRecord;
import app.training.json.ItemWithReviewStateJson;
import app.training.json.ItemWithReviewStateSeqResponseJson;
import app.training.json.TrainingItemReviewStateJsonModelJson;
import app.training.json.UniversalTrainingWithItemJsonModel;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import training.item.review.TrainingItemReviewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class VerifiedItemsMapper implements Function {
    public final ReadAndLookUpTrainingItemStudyRecordConverter converter;

    public VerifiedItemsMapper(ReadAndLookUpTrainingItemStudyRecordConverter converter) {
        this.converter = converter;
    }

    @Override
    public Object apply(Object o) {
        ReadAndLookUpTrainingItemStudyRecordConverter converter = this.converter;
        ItemWithReviewStateSeqResponseJson json = (ItemWithReviewStateSeqResponseJson) o;
        Objects.requireNonNull(converter);
        Intrinsics.checkNotNullParameter(json, "json");
        Iterable items = json.getItems();
        ArrayList list = null;
        if (items != null) {
            // Capacity equals the source size for a Collection and 10 otherwise; e.g. 4 entries
            // give capacity 4.
            int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
            list = new ArrayList(capacity);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ItemWithReviewStateJson itemWithReviewState = (ItemWithReviewStateJson) iterator.next();
                UniversalTrainingWithItemJsonModel universalTraining = itemWithReviewState.getItem();
                String id;
                QuestionId questionId;
                // The id is read only when the item exists. Either a null item or a null id leaves
                // questionId null, and the check below then throws.
                if (universalTraining != null && (id = universalTraining.getId()) != null) {
                    questionId = new QuestionId(id);
                } else {
                    questionId = null;
                }
                Objects.requireNonNull(questionId);
                TrainingItemReviewStateJsonModelJson itemReviewState = itemWithReviewState.getItemReviewState();
                TrainingItemReviewState reviewState;
                // Unlike a missing id, a null review state is accepted and stored as null in the
                // record.
                if (itemReviewState == null) {
                    reviewState = null;
                } else {
                    Intrinsics.checkNotNullParameter(itemReviewState, "json");
                    Boolean correct = itemReviewState.getCorrect();
                    // Both flags must be present. Going through requireNonNull before unboxing
                    // means a missing flag throws NullPointerException rather than being read as
                    // false.
                    Objects.requireNonNull(correct);
                    boolean isCorrect = correct;
                    Boolean review = itemReviewState.getReview();
                    Objects.requireNonNull(review);
                    boolean isReview = review;
                    reviewState = new TrainingItemReviewState(isCorrect, isReview);
                }
                list.add(new ReadAndLookUpItemStudyRecord(questionId, reviewState));
            }
        }
        // A null items field leaves list null and fails here, so an empty result comes only from
        // an empty items list.
        Objects.requireNonNull(list);
        return list;
    }
}
