/*
 * Converts a parsed ItemRefList into DictationTrainingItemStudyRecord objects, one per entry and
 * in the same order. It is an RxJava Function, so it can sit in a map step. Each entry's item id
 * is wrapped in a DictationItemId. Its optional review flags become a TrainingItemReviewState, or
 * stay null when the flags object is absent.
 */
package app.training.answers;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;
import app.training.json.AnswerFlags;
import app.training.json.ItemRefList;
import app.training.json.ReviewedItemRef;
import dictation.training.studyrecord.DictationTrainingItemStudyRecord;
import training.item.review.TrainingItemReviewState;
import dictation.training.item.DictationItemId;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AnswerMapper implements Function<Object, List<DictationTrainingItemStudyRecord>> {
    public final DictationStudyRecordMapper mapper;

    public AnswerMapper(DictationStudyRecordMapper dictationStudyRecordMapper) {
        this.mapper = dictationStudyRecordMapper;
    }

    @Override
    public final List apply(Object obj) {
        DictationStudyRecordMapper dictationStudyRecordMapper = this.mapper;
        // The cast throws ClassCastException if anything other than an ItemRefList is passed in.
        ItemRefList itemRefList = (ItemRefList) obj;
        Objects.requireNonNull(dictationStudyRecordMapper);
        Intrinsics.checkNotNullParameter(itemRefList, "json");
        Iterable items = itemRefList.items;
        Intrinsics.checkNotNullExpressionValue(items, "json.items");
        // collectionSizeOrDefault uses the size when items is a Collection and 10 otherwise, so
        // this is only a capacity hint.
        ArrayList<DictationTrainingItemStudyRecord> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object next : items) {
            ReviewedItemRef reviewedItemRef = (ReviewedItemRef) next;
            String id = reviewedItemRef.item.id;
            Intrinsics.checkNotNullExpressionValue(id, "json.item.id");
            DictationItemId dictationItemId = new DictationItemId(id);
            AnswerFlags answerFlags = reviewedItemRef.itemReviewState;
            TrainingItemReviewState trainingItemReviewState = null;
            // Absent flags become a null review state rather than a default, so consumers of the
            // records must handle null.
            if (!(answerFlags == null)) {
                Intrinsics.checkNotNullParameter(answerFlags, "json");
                Boolean bool = answerFlags.correct;
                Intrinsics.checkNotNullExpressionValue(bool, "json.isCorrect");
                // z starts true and is cleared when review is false, so it ends up equal to the
                // review flag. A null correct or review value has already thrown
                // NullPointerException at the checks above.
                boolean z = true;
                boolean booleanValue = bool.booleanValue();
                Boolean bool2 = answerFlags.review;
                Intrinsics.checkNotNullExpressionValue(bool2, "json.isReview");
                if (!bool2.booleanValue()) {
                    z = false;
                }
                trainingItemReviewState = new TrainingItemReviewState(booleanValue, z);
            }
            arrayList.add(new DictationTrainingItemStudyRecord(dictationItemId, trainingItemReviewState));
        }
        return arrayList;
    }
}
