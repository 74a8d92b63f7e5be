package app.training.holder;

import java.util.List;
import java.util.NoSuchElementException;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import d1.n.c.j;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TrainingMatcher implements b1.a.i.d.j {
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public TrainingMatcher(final TrainingDescriptorV2.Normal trainingDescriptor) {
        this.trainingDescriptor = trainingDescriptor;
    }

    /**
     * The first training whose id matches the descriptor's training id is returned.
     */
    @Override public final Object apply(final Object input) {
        final TrainingDescriptorV2.Normal trainingDescriptor = this.trainingDescriptor;
        final List<TrainingSectionContent> trainings = (List<TrainingSectionContent>)input;
        j.e((Object)trainingDescriptor, "$trainingDescriptor");
        j.d(trainings, "trainings");
        for (final TrainingSectionContent training : trainings) {
            if (j.a(training.id, trainingDescriptor.trainingId)) {
                return training;
            }
        }
        // An empty list or no match throws NoSuchElementException, not
        // TrainingModuleException.NotFoundTraining as the navigation lookups do.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
