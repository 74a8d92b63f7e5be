/*
 * Turns a BrateNex-with-study-record response into a list of BrateNexTrainingItemStudyRecord, with
 * one entry per reviewed item in the response's order. apply casts its input, walks the item study
 * records, wraps each item id in a BrateNexId and maps the optional answer flags to a
 * TrainingItemReviewState. The injected converter is only null-checked, and the conversion itself
 * runs inline here.
 */
package app.review.bratenex.items;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId;
import kotlin.collections.CollectionsKt;
import app.review.list.BrateNexTrainingItemStudyRecordConverter;
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord;
import app.training.json.AnswerFlags;
import app.training.json.BrateNexWithStudyRecordResponseJson;
import app.training.json.ReviewedPlainItem;
import training.item.review.TrainingItemReviewState;

public final class ReviewRecordsMapper implements Function {
    /**
     * Read in apply only to be null-checked; none of its methods are called.
     */
    public final BrateNexTrainingItemStudyRecordConverter converter;

    public ReviewRecordsMapper(BrateNexTrainingItemStudyRecordConverter brateNexTrainingItemStudyRecordConverter) {
        this.converter = brateNexTrainingItemStudyRecordConverter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        BrateNexTrainingItemStudyRecordConverter brateNexTrainingItemStudyRecordConverter = this.converter;
        BrateNexWithStudyRecordResponseJson json = (BrateNexWithStudyRecordResponseJson) input;
        // A mapper built with a null converter fails here, before any item is read.
        Objects.requireNonNull(brateNexTrainingItemStudyRecordConverter);
        Intrinsics.checkNotNullParameter(json, "json");
        Iterable<ReviewedPlainItem> iterable = json.getItem().getItemStudyRecords().items;
        Intrinsics.checkNotNullExpressionValue(iterable, "json.item.itemStudyRecords.items");
        // Presizes the list to the iterable's size when it is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) iterable, 10));
        for (ReviewedPlainItem reviewedPlainItem : iterable) {
            String str = reviewedPlainItem.item.id;
            Intrinsics.checkNotNullExpressionValue(str, "json.item.id");
            BrateNexId brateNexId = new BrateNexId(str);
            AnswerFlags answerFlags = reviewedPlainItem.itemReviewState;
            TrainingItemReviewState reviewState;
            // An item without answer flags still gets a record, with a null review state, so the
            // list has one entry for each input item.
            if (answerFlags == null) {
                reviewState = null;
            } else {
                Intrinsics.checkNotNullParameter(answerFlags, "json");
                Boolean isCorrect = answerFlags.isCorrect;
                // Once flags are present, both booleans must be non-null: a null isCorrect or
                // isReview throws here and the whole mapping fails.
                Intrinsics.checkNotNullExpressionValue(isCorrect, "json.isCorrect");
                boolean correct = isCorrect;
                Boolean isReview = answerFlags.isReview;
                Intrinsics.checkNotNullExpressionValue(isReview, "json.isReview");
                boolean review = isReview;
                reviewState = new TrainingItemReviewState(correct, review);
            }
            arrayList.add(new BrateNexTrainingItemStudyRecord(brateNexId, reviewState));
        }
        return arrayList;
    }
}
