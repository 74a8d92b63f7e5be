/*
 * Finds, in an emitted list of training items, the FrameSet whose id equals the stored item id,
 * ignoring elements of any other type. When nothing matches, it throws InconsistencyPlayUseCase
 * with a message that carries the descriptor's training id.
 */
package app.course.lesson.item.playback;

import app.exercise.frame.FrameSet;
import app.exercise.frame.FrameSetId;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class TrainingItemFinder implements Function {
    public final TrainingDescriptorV2 descriptor;
    public final FrameSetId itemId;

    public TrainingItemFinder(TrainingDescriptorV2 descriptor, FrameSetId itemId) {
        this.descriptor = descriptor;
        this.itemId = itemId;
    }

    @Override
    public final Object apply(Object it) throws SeldaRixModuleException.InconsistencyPlayUseCase {
        TrainingDescriptorV2 trainingDescriptorV2 = this.descriptor;
        FrameSetId frameSetId = this.itemId;
        Iterable trainingItems = (List) it;
        Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$descriptor");
        Intrinsics.checkNotNullParameter(frameSetId, "$itemId");
        Intrinsics.checkNotNullExpressionValue(trainingItems, "trainingItems");
        // Only FrameSet elements are copied, so the cast in the loop condition cannot fail. Order
        // is kept, so with duplicate ids the first one wins.
        ArrayList frameSets = new ArrayList<>();
        for (Object element : trainingItems) {
            if (element instanceof FrameSet) {
                frameSets.add(element);
            }
        }
        Iterator iterator = frameSets.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((FrameSet) found).getId(), frameSetId));
        FrameSet frameSet = (FrameSet) found;
        // Null is reached both for a list with no FrameSet and for one without a matching id.
        if (frameSet == null) {
            throw new SeldaRixModuleException.InconsistencyPlayUseCase("not found trainingId: " + trainingDescriptorV2.getTrainingId());
        }
        return frameSet;
    }
}
