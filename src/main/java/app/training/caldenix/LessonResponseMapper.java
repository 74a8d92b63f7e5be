/*
 * Converts a lesson response, as an RxJava mapping step, into a list of
 * CaldenixTrainingItemStudyRecord in response order. Each item keeps its id as a FrameSetId and an
 * optional item review state. Each item also gets a list of frame records built from its
 * sub-items, each with its own optional review state. Review states are copied as two booleans,
 * correct and review. The outer and inner loops follow the same rule: absent state stays null, and
 * present state must be complete.
 */
package app.training.caldenix;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import app.training.commentary.CommentaryKey;
import app.training.caldenix.frame.CaldenixTrainingFrameStudyRecord;
import app.training.caldenix.item.CaldenixTrainingItemStudyRecord;
import app.training.caldenix.singleton.CaldenixTrainingItemStudyRecordConverter;
import app.exercise.frame.FrameSetId;
import app.training.json.CaldenixTrainingItemWithReviewStateSeqResponse;
import app.training.json.CaldenixTrainingItemWithStudyRecord;
import app.training.json.CaldenixTrainingSubItemDigestRecordJson;
import app.training.json.AnswerFlags;
import app.training.json.TrainingItemReviewStateJsonModelJson;
import training.item.review.TrainingItemReviewState;
import training.subitem.review.TrainingSubItemReviewState;

import kotlin.jvm.internal.Intrinsics;

public final class LessonResponseMapper implements Function {
    public final CaldenixTrainingItemStudyRecordConverter mapper;

    public LessonResponseMapper(CaldenixTrainingItemStudyRecordConverter mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        CaldenixTrainingItemStudyRecordConverter mapper = this.mapper;
        final CaldenixTrainingItemWithReviewStateSeqResponse json =
                (CaldenixTrainingItemWithReviewStateSeqResponse) obj;
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(json, "json");
        final List<CaldenixTrainingItemWithStudyRecord> items = json.getItems();
        // Presizes the result to the item count, because collectionSizeOrDefault returns the real
        // size for any Collection and falls back to 10 only for other iterables.
        final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final CaldenixTrainingItemWithStudyRecord caldenixTrainingItemWithStudyRecordJson :
             items) {
            // Each output record takes its FrameSetId from the item's own id, and records are
            // added in the order the response lists them.
            final FrameSetId frameSetId =
                    new FrameSetId(caldenixTrainingItemWithStudyRecordJson.getItem().getId());
            TrainingItemReviewState trainingItemReviewState = null;
            final AnswerFlags itemReviewStateJson =
                    caldenixTrainingItemWithStudyRecordJson.getItemReviewState();
            // A missing item review state stays null in the record. A present one must carry both
            // flags, or the Kotlin null checks below throw and the whole list fails to map.
            if (itemReviewStateJson != null) {
                Intrinsics.checkNotNullParameter(itemReviewStateJson, "json");
                Boolean correct = itemReviewStateJson.correct;
                Intrinsics.checkNotNullExpressionValue(correct, "json.isCorrect");
                // Unboxing comes after the null check, so a null flag fails with an exception
                // naming the flag instead of an anonymous unboxing error.
                boolean isCorrect = correct;
                Boolean review = itemReviewStateJson.review;
                Intrinsics.checkNotNullExpressionValue(review, "json.isReview");
                trainingItemReviewState = new TrainingItemReviewState(isCorrect, review.booleanValue());
            }
            final List<CaldenixTrainingSubItemDigestRecordJson> subItems =
                    caldenixTrainingItemWithStudyRecordJson.getItem().getSubItems().getItems();
            // Sub-items are mapped into frame records keyed by a CommentaryKey built from each
            // sub-item id. An empty sub-item list gives an item record with an empty frame list.
            final ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(subItems, 10));
            for (final CaldenixTrainingSubItemDigestRecordJson caldenixTrainingSubItemDigestRecord :
                 subItems) {
                final CommentaryKey frameId =
                        new CommentaryKey(caldenixTrainingSubItemDigestRecord.getItem().getId());
                TrainingSubItemReviewState trainingSubItemReviewState = null;
                final TrainingItemReviewStateJsonModelJson itemReviewStateJson2 =
                        caldenixTrainingSubItemDigestRecord.getItemReviewState();
                // Same rule as at the item level: a null sub-item state stays null, and a present
                // one needs non-null correct and review flags.
                if (itemReviewStateJson2 != null) {
                    Intrinsics.checkNotNullParameter(itemReviewStateJson2, "json");
                    Boolean subCorrect = itemReviewStateJson2.getCorrect();
                    Intrinsics.checkNotNullExpressionValue(subCorrect, "json.isCorrect");
                    boolean isSubCorrect = subCorrect;
                    Boolean subReview = itemReviewStateJson2.getReview();
                    Intrinsics.checkNotNullExpressionValue(subReview, "json.isReview");
                    trainingSubItemReviewState = new TrainingSubItemReviewState(isSubCorrect, subReview.booleanValue());
                }
                arrayList2.add(
                        new CaldenixTrainingFrameStudyRecord(frameId, trainingSubItemReviewState));
            }
            // Example: two items, the first with three sub-items and the second with none, give a
            // two-element list whose frame lists hold three and zero records.
            arrayList.add(new CaldenixTrainingItemStudyRecord(
                    frameSetId, trainingItemReviewState, arrayList2));
        }
        return arrayList;
    }
}
