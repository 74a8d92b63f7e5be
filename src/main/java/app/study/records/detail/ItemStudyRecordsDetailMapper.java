package app.study.records.detail;

import app.login.dialog.CollectionUtils;
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord;
import app.training.json.AnswerFlags;
import app.training.json.ReviewedItemWrapper;
import app.training.json.SelriRaBlankWithStudyRecordResponseJson;
import app.training.lists.StudyRecordConverter;
import app.training.sentence.SentenceId;
import training.item.review.TrainingItemReviewState;

import b1.a.i.d.j;

import d1.n.c.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds one SelriRaBlankTrainingItemStudyRecord per reviewed item, keyed by SentenceId, in
 * the response's order. No items gives an empty list.
 */
public final class ItemStudyRecordsDetailMapper implements j {
    public final StudyRecordConverter converter;

    public ItemStudyRecordsDetailMapper(StudyRecordConverter converter) {
        this.converter = converter;
    }

    @Override
    public final Object apply(Object o) {
        StudyRecordConverter studyRecordConverter = this.converter;
        SelriRaBlankWithStudyRecordResponseJson responseWithStudyRecord = (SelriRaBlankWithStudyRecordResponseJson) o;
        // This runs before iterating, so a null converter fails even for a response with no items.
        Objects.requireNonNull(studyRecordConverter);
        Intrinsics.e(responseWithStudyRecord, "json");
        Iterable<ReviewedItemWrapper> reviewedItems = responseWithStudyRecord.getItem().getItemStudyRecords().items;
        Intrinsics.d(reviewedItems, "json.item.itemStudyRecords.items");
        // This only sets the list's starting capacity; the list grows if there are more items.
        int s = CollectionUtils.sizeOrDefault(reviewedItems, 10);
        ArrayList arrayList = new ArrayList<>(s);
        for (ReviewedItemWrapper reviewedItemWrapper : reviewedItems) {
            String id = reviewedItemWrapper.item.id;
            Intrinsics.d(id, "json.item.id");
            SentenceId sentenceId = new SentenceId(id);
            AnswerFlags answerFlags = reviewedItemWrapper.itemReviewState;
            TrainingItemReviewState trainingItemReviewState;
            // A missing review state does not skip the item; its record gets a null review state.
            if (answerFlags == null) {
                trainingItemReviewState = null;
            } else {
                Intrinsics.e(answerFlags, "json");
                Boolean isCorrect = answerFlags.correct;
                Intrinsics.d(isCorrect, "json.isCorrect");
                // A null correct or review flag throws NullPointerException when unboxed here.
                boolean isCorrectValue = isCorrect;
                Boolean isReview = answerFlags.review;
                Intrinsics.d(isReview, "json.isReview");
                boolean isReviewValue = isReview;
                trainingItemReviewState = new TrainingItemReviewState(isCorrectValue, isReviewValue);
            }
            arrayList.add(new SelriRaBlankTrainingItemStudyRecord(sentenceId, trainingItemReviewState));
        }
        return arrayList;
    }
}
