/*
 * Converts a response-training payload with study records into a list of
 * ResponseTrainingItemStudyRecord, one per entry of json.item.itemStudyRecords.items and in that
 * order, each keyed by a ResponseItemId made from the entry's id. Review state is optional per
 * entry: absent flags give a null state, while present flags must carry both booleans. An input
 * that is not a ResponseWithStudyRecordResponseJson fails at the cast.
 */
package app.study.records.item;

import kotlin.collections.CollectionsKt;
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord;
import app.training.items.ResponseTrainingItemStudyRecordConverter;
import app.training.json.AnswerFlags;
import app.training.json.ItemWithReviewState;
import app.training.json.ResponseWithStudyRecordResponseJson;
import lesson.response.item.ResponseItemId;
import training.item.review.TrainingItemReviewState;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemStudyRecordsMapper implements Function {
    public final ResponseTrainingItemStudyRecordConverter converter;

    public ItemStudyRecordsMapper(ResponseTrainingItemStudyRecordConverter converter) {
        this.converter = converter;
    }

    @Override
    public final Object apply(Object o) {
        ResponseTrainingItemStudyRecordConverter converter = this.converter;
        ResponseWithStudyRecordResponseJson responseWithStudyRecord = (ResponseWithStudyRecordResponseJson) o;
        Objects.requireNonNull(converter);
        Intrinsics.checkNotNullParameter(responseWithStudyRecord, "json");
        Iterable<ItemWithReviewState> items = responseWithStudyRecord.getItem().getItemStudyRecords().items;
        Intrinsics.checkNotNullExpressionValue(items, "json.item.itemStudyRecords.items");
        // Presizes to the item count for a Collection, else 10; an empty items list returns an
        // empty list.
        int s = CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList arrayList = new ArrayList<>(s);
        for (ItemWithReviewState itemWithReviewState : items) {
            String id = itemWithReviewState.item.id;
            // A null id throws here, ending the whole mapping, so callers get either every record
            // or an exception.
            Intrinsics.checkNotNullExpressionValue(id, "json.item.id");
            ResponseItemId responseItemId = new ResponseItemId(id);
            AnswerFlags answerFlags = itemWithReviewState.itemReviewState;
            TrainingItemReviewState trainingItemReviewState;
            // Entries without answer flags still produce a record, carrying a null review state.
            if (answerFlags == null) {
                trainingItemReviewState = null;
            } else {
                Intrinsics.checkNotNullParameter(answerFlags, "json");
                Boolean isCorrect = answerFlags.correct;
                // Each boxed flag is checked before unboxing, so a null flag fails with a message
                // naming it rather than an unboxing NullPointerException; correct=false with
                // review=true builds a state (false, true).
                Intrinsics.checkNotNullExpressionValue(isCorrect, "json.isCorrect");
                boolean isCorrectValue = isCorrect;
                Boolean isReview = answerFlags.review;
                Intrinsics.checkNotNullExpressionValue(isReview, "json.isReview");
                boolean isReviewValue = isReview;
                trainingItemReviewState = new TrainingItemReviewState(isCorrectValue, isReviewValue);
            }
            arrayList.add(new ResponseTrainingItemStudyRecord(responseItemId, trainingItemReviewState));
        }
        return arrayList;
    }
}
