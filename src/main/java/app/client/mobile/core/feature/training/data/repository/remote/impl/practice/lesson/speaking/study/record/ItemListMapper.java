/*
 * Converts a list response of items with review states into speaking study records, one per entry
 * in response order. It is an RxJava Function that holds its owning converter, which is only
 * checked for null. Each entry needs an item id. The review state is optional, but when it is
 * present both of its flags must be set. Any missing required value throws NullPointerException
 * and fails the whole conversion instead of skipping the entry.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.record;

import app.training.json.ItemWithReviewStateJson;
import app.training.json.ItemWithReviewStateSeqResponseJson;
import app.training.json.TrainingItemReviewStateJsonModelJson;
import app.training.json.UniversalTrainingWithItemJsonModel;
import app.lesson.question.QuestionId;
import training.item.review.TrainingItemReviewState;
import app.training.speaking.record.SpeakingTrainingItemStudyRecord;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemListMapper implements Function {

    public final SpeakingStudyRecordConverters owner;

    @Override
    public final Object apply(Object o) {
        SpeakingStudyRecordConverters owner = this.owner;
        ItemWithReviewStateSeqResponseJson itemList = (ItemWithReviewStateSeqResponseJson) o;
        Objects.requireNonNull(owner);
        Intrinsics.checkNotNullParameter(itemList, "json");
        Iterable items = itemList.getItems();
        ArrayList list = null;
        if (items != null) {
            // Presizes the list to the items' size when they form a Collection, or to 10
            // otherwise.
            int size = CollectionsKt.collectionSizeOrDefault(items, 10);
            list = new ArrayList<>(size);
            for (ItemWithReviewStateJson itemJson : (Iterable<ItemWithReviewStateJson>) items) {
                UniversalTrainingWithItemJsonModel item = itemJson.getItem();
                String id;
                QuestionId itemId;
                if (item != null && (id = item.getId()) != null) {
                    itemId = new QuestionId(id);
                } else {
                    itemId = null;
                }
                // An entry with no item or no id throws here. Unlike SpeakingItemsMapper, this
                // code has no path that skips an entry.
                Objects.requireNonNull(itemId);
                TrainingItemReviewStateJsonModelJson reviewStateJson = itemJson.getReviewState();
                TrainingItemReviewState reviewState;
                // An absent review state is kept on the record as a null state, whereas absent
                // flags inside a present state throw.
                if (reviewStateJson == null) {
                    reviewState = null;
                } else {
                    Intrinsics.checkNotNullParameter(reviewStateJson, "json");
                    Boolean correct = reviewStateJson.getCorrect();
                    Objects.requireNonNull(correct);
                    boolean correctValue = correct;
                    Boolean reviewed = reviewStateJson.getReviewed();
                    Objects.requireNonNull(reviewed);
                    boolean reviewedValue = reviewed;
                    reviewState = new TrainingItemReviewState(correctValue, reviewedValue);
                }
                list.add(new SpeakingTrainingItemStudyRecord(itemId, reviewState));
            }
        }
        // A response with no items array leaves list null, so this throws instead of returning an
        // empty list.
        Objects.requireNonNull(list);
        return list;
    }

    public ItemListMapper(SpeakingStudyRecordConverters owner) {
        this.owner = owner;
    }
}
