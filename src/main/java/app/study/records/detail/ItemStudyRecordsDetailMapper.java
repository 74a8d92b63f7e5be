/*
 * Maps a blank-training response that carries study records into per-item records, reading each
 * entry's id and optional answer flags itself. The input must be a
 * SelriRaBlankWithStudyRecordResponseJson. Each record's review state is either absent or built
 * from a correct flag and a review flag, so the output tells apart items never reviewed from items
 * with a known result.
 */
package app.study.records.detail;

import kotlin.collections.CollectionsKt;
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord;
import app.training.json.AnswerFlags;
import app.training.json.ReviewedItemWrapper;
import app.training.json.SelriRaBlankWithStudyRecordResponseJson;
import app.training.lists.StudyRecordConverter;
import app.training.sentence.SentenceId;
import training.item.review.TrainingItemReviewState;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds one SelriRaBlankTrainingItemStudyRecord per reviewed item, keyed by SentenceId, in
 * the response's order. No items gives an empty list.
 */
public final class ItemStudyRecordsDetailMapper implements Function {
    public final StudyRecordConverter converter;

    public ItemStudyRecordsDetailMapper(StudyRecordConverter converter) {
        this.converter = converter;
    }

    @Override
    public final Object apply(Object o) {
        StudyRecordConverter studyRecordConverter = this.converter;
        SelriRaBlankWithStudyRecordResponseJson responseWithStudyRecord = (SelriRaBlankWithStudyRecordResponseJson) o;
        Objects.requireNonNull(studyRecordConverter);
        Intrinsics.checkNotNullParameter(responseWithStudyRecord, "json");
        Iterable<ReviewedItemWrapper> reviewedItems = responseWithStudyRecord.getItem().getItemStudyRecords().items;
        Intrinsics.checkNotNullExpressionValue(reviewedItems, "json.item.itemStudyRecords.items");
        // Capacity is the item count when the items form a Collection and 10 otherwise; this only
        // presizes the backing array and does not limit the result.
        int s = CollectionsKt.collectionSizeOrDefault(reviewedItems, 10);
        ArrayList arrayList = new ArrayList<>(s);
        for (ReviewedItemWrapper reviewedItemWrapper : reviewedItems) {
            String id = reviewedItemWrapper.item.id;
            // A null item id fails here with a message naming json.item.id, before any SentenceId
            // is built; one bad entry aborts the whole mapping, so no partial list escapes.
            Intrinsics.checkNotNullExpressionValue(id, "json.item.id");
            SentenceId sentenceId = new SentenceId(id);
            AnswerFlags answerFlags = reviewedItemWrapper.itemReviewState;
            TrainingItemReviewState trainingItemReviewState;
            // A missing itemReviewState is accepted and yields a record with a null review state,
            // unlike a missing id, which throws.
            if (answerFlags == null) {
                trainingItemReviewState = null;
            } else {
                Intrinsics.checkNotNullParameter(answerFlags, "json");
                Boolean isCorrect = answerFlags.correct;
                // Both flags are boxed Booleans; checking them before unboxing makes a null flag
                // fail with a named message instead of a bare unboxing NullPointerException. For
                // example correct=true with review=null throws at the review check even though
                // correct was valid.
                Intrinsics.checkNotNullExpressionValue(isCorrect, "json.isCorrect");
                boolean isCorrectValue = isCorrect;
                Boolean isReview = answerFlags.review;
                Intrinsics.checkNotNullExpressionValue(isReview, "json.isReview");
                boolean isReviewValue = isReview;
                // Correct goes first and review second; swapping the arguments would compile and
                // silently exchange the two flags.
                trainingItemReviewState = new TrainingItemReviewState(isCorrectValue, isReviewValue);
            }
            arrayList.add(new SelriRaBlankTrainingItemStudyRecord(sentenceId, trainingItemReviewState));
        }
        return arrayList;
    }
}
