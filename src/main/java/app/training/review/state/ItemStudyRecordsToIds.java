/*
 * Converts a pair of a lesson section and its item review records into a pair of the same section
 * and the list of each record's review state, keeping record order.
 */
package app.training.review.state;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.lesson.section.LessonSection;

import kotlin.collections.CollectionsKt;

import training.item.review.TrainingItemReviewRecord;

public final class ItemStudyRecordsToIds implements Function {
    public static final ItemStudyRecordsToIds INSTANCE = new ItemStudyRecordsToIds();

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        LessonSection section = (LessonSection) pair.getFirst();
        List<TrainingItemReviewRecord> list = (List<TrainingItemReviewRecord>) pair.getSecond();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TrainingItemReviewRecord trainingItemReviewRecord : list) {
            arrayList.add(trainingItemReviewRecord.getReviewState());
        }
        // The section is passed through unchanged so the states stay tied to their section; an
        // empty record list gives an empty state list.
        return new Pair<>(section, arrayList);
    }
}
