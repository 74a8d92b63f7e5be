/*
 * Returns the items of the single training section whose id equals the descriptor's training id.
 * The descriptor is stored as a general TrainingDescriptorV2 but cast to the Normal variant while
 * matching. Unlike TrainingFinder, the two failure cases raise different errors:
 * IllegalArgumentException for a second match and NoSuchElementException for none.
 */
package app.lesson.cache.training.item;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.curriculum.lessongroup.lesson.training.item.TrainingItem;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class NormalTrainingFinder implements Function<List<? extends TrainingSectionContent>, List<? extends TrainingItem>> {
    public final TrainingDescriptorV2 trainingDescriptor;

    public NormalTrainingFinder(TrainingDescriptorV2 trainingDescriptorV2) {
        this.trainingDescriptor = trainingDescriptorV2;
    }

    @Override
    public final List<? extends TrainingItem> apply(List<? extends TrainingSectionContent> list) {
        TrainingDescriptorV2 trainingDescriptorV2 = this.trainingDescriptor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "trainings");
        TrainingSectionContent single = null;
        boolean found = false;
        for (TrainingSectionContent training : list) {
            // The cast runs for each element checked, so a descriptor that is not Normal fails
            // with ClassCastException on the first element, while an empty list never casts and
            // ends in NoSuchElementException.
            if (kotlin.jvm.internal.Intrinsics.areEqual(training.getId(), ((TrainingDescriptorV2.Normal) trainingDescriptorV2).getTrainingId())) {
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = true;
                single = training;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // single is non-null here because found is set to true only in the same step that assigns
        // it.
        return single.items;
    }
}
