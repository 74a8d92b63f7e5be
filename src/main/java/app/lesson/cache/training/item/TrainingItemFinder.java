/*
 * Picks the one training item whose id equals the descriptor's item id from a list of training
 * items. Exactly one match is required: a second match throws IllegalArgumentException at once,
 * and no match throws NoSuchElementException after the whole list has been scanned.
 */
package app.lesson.cache.training.item;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

import app.curriculum.lessongroup.lesson.training.item.TrainingItem;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;

public final class TrainingItemFinder implements Function<List<? extends TrainingItem>, TrainingItem> {
    public final TrainingItemDescriptor trainingItemDescriptor;

    public TrainingItemFinder(TrainingItemDescriptor trainingItemDescriptor) {
        this.trainingItemDescriptor = trainingItemDescriptor;
    }

    @Override
    public final TrainingItem apply(List<? extends TrainingItem> list) {
        TrainingItemDescriptor trainingItemDescriptor = this.trainingItemDescriptor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingItemDescriptor, "$trainingItemDescriptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "items");
        TrainingItem trainingItem = null;
        // notFound starts true and turns false at the first match, so a match seen while it is
        // already false is a duplicate; for ids x, y, x searched for x, the throw happens at the
        // third element.
        boolean notFound = true;
        for (TrainingItem item : list) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(item.id, trainingItemDescriptor.trainingItemId)) {
                if (!notFound) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                notFound = false;
                trainingItem = item;
            }
        }
        if (notFound) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // Reached only after exactly one match, so the returned item is never null; it is the
        // list's own element.
        return trainingItem;
    }
}
