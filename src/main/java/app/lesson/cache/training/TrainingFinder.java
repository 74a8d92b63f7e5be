/*
 * Selects, as an RxJava mapping step, the training section whose id equals the descriptor's
 * training id. The match has to be unique: no match and more than one match both end in
 * NotFoundTraining, so a duplicated id is reported the same way as a missing one.
 */
package app.lesson.cache.training;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TrainingFinder implements Function<List<? extends TrainingSectionContent>, TrainingSectionContent> {
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public TrainingFinder(TrainingDescriptorV2.Normal normal) {
        this.trainingDescriptor = normal;
    }

    @Override
    public final TrainingSectionContent apply(List<? extends TrainingSectionContent> list) throws TrainingModuleException.NotFoundTraining {
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "$trainingDescriptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "trainings");
        // The single training with the descriptor's id; null when there is none or more than one
        TrainingSectionContent singleOrNull = null;
        boolean found = false;
        for (TrainingSectionContent training : list) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(training.getId(), normal.getTrainingId())) {
                continue;
            }
            // A second match clears the result and stops the scan; for ids a, b, a searched for a,
            // singleOrNull becomes the first a, then goes back to null at the third element, which
            // leads to the throw.
            if (found) {
                singleOrNull = null;
                break;
            }
            singleOrNull = training;
            found = true;
        }
        if (singleOrNull != null) {
            return singleOrNull;
        }
        // Reached for an empty list, for a list with no matching id, and for a list where the id
        // matches more than once.
        throw new TrainingModuleException.NotFoundTraining();
    }
}
