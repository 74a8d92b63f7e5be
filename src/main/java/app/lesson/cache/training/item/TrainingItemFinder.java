package app.lesson.cache.training.item;

import b1.a.i.d.j;

import java.util.List;
import java.util.NoSuchElementException;

import app.curriculum.lessongroup.lesson.training.item.TrainingItem;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;

/**
 * Picks the one item that matches the descriptor's item id from a list of training items.
 */
public final class TrainingItemFinder implements j<List<? extends TrainingItem>, TrainingItem> {
    public final TrainingItemDescriptor trainingItemDescriptor;

    public TrainingItemFinder(TrainingItemDescriptor trainingItemDescriptor) {
        this.trainingItemDescriptor = trainingItemDescriptor;
    }

    @Override
    public final TrainingItem apply(List<? extends TrainingItem> list) {
        TrainingItemDescriptor trainingItemDescriptor = this.trainingItemDescriptor;
        d1.n.c.j.e(trainingItemDescriptor, "$trainingItemDescriptor");
        d1.n.c.j.d(list, "items");
        TrainingItem trainingItem = null;
        boolean notFound = true;
        for (TrainingItem item : list) {
            if (d1.n.c.j.a(item.id, trainingItemDescriptor.trainingItemId)) {
                // A second match throws at once, so the rest of the list is not scanned.
                if (!notFound) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                notFound = false;
                trainingItem = item;
            }
        }
        // An empty list or an id that no item has ends here.
        if (notFound) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return trainingItem;
    }
}
