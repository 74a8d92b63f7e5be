package app.lesson.cache.training;

import b1.a.i.d.j;

import java.util.List;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

/**
 * Picks the training named by a Normal descriptor and requires exactly one match.
 */
public final class TrainingFinder implements j<List<? extends TrainingSectionContent>, TrainingSectionContent> {
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public TrainingFinder(TrainingDescriptorV2.Normal normal) {
        this.trainingDescriptor = normal;
    }

    @Override
    public final TrainingSectionContent apply(List<? extends TrainingSectionContent> list) throws TrainingModuleException.NotFoundTraining {
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        d1.n.c.j.e(normal, "$trainingDescriptor");
        d1.n.c.j.d(list, "trainings");
        // The single training with the descriptor's id; null when there is none or more than one
        TrainingSectionContent singleOrNull = null;
        boolean found = false;
        for (TrainingSectionContent training : list) {
            if (!d1.n.c.j.a(training.id, normal.trainingId)) {
                continue;
            }
            // A second match clears the result and stops the scan, so a duplicate fails the same
            // way as no match.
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
        // Thrown for an empty list, an unmatched id and a duplicated id alike.
        // NormalTrainingFinder instead throws different exceptions for these cases.
        throw new TrainingModuleException.NotFoundTraining(null, 1);
    }
}
