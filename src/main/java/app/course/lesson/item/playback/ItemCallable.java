/*
 * Searches a list for the first CaldenixTrainingResult with a given training item id. Because it
 * is a Callable, the search runs only when call is invoked.
 */
package app.course.lesson.item.playback;

import app.exercise.frame.FrameSetId;
import app.training.caldenix.result.CaldenixTrainingResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Looks up the CaldenixTrainingResult whose trainingItemId matches itemId. Only the first
 * match counts.
 */
public final class ItemCallable implements Callable {
    public final List trainingItems;
    public final FrameSetId itemId;

    public ItemCallable(List trainingItems, FrameSetId itemId) {
        this.trainingItems = trainingItems;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        Iterable it = this.trainingItems;
        FrameSetId frameSetId = this.itemId;
        Intrinsics.checkNotNullParameter(frameSetId, "$itemId");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ArrayList results = new ArrayList<>();
        // Only CaldenixTrainingResult elements are kept, so the cast in the loop condition is
        // always valid.
        for (Object element : it) {
            if (element instanceof CaldenixTrainingResult) {
                results.add(element);
            }
        }
        Iterator iterator = results.iterator();
        Object found;
        // Intrinsics.areEqual compares null-aware, so a null training item id matches only a null
        // itemId.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((CaldenixTrainingResult) found).getTrainingItemId(), frameSetId));
        // Null means no match, including for an empty list. MaybeFromCallable, used by
        // ItemCallableMapper, turns that null into an empty Maybe instead of an error.
        return (CaldenixTrainingResult) found;
    }
}
