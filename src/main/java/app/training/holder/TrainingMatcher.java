/*
 * Picks, from a list of training section contents, the first one whose id equals the training id
 * of the descriptor given at construction, for use as an RxJava mapping function.
 */
package app.training.holder;

import java.util.List;
import java.util.NoSuchElementException;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TrainingMatcher implements io.reactivex.rxjava3.functions.Function {
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public TrainingMatcher(final TrainingDescriptorV2.Normal trainingDescriptor) {
        this.trainingDescriptor = trainingDescriptor;
    }

    @Override public final Object apply(final Object input) {
        final TrainingDescriptorV2.Normal trainingDescriptor = this.trainingDescriptor;
        final List<TrainingSectionContent> trainings = (List<TrainingSectionContent>)input;
        Intrinsics.checkNotNullParameter((Object)trainingDescriptor, "$trainingDescriptor");
        Intrinsics.checkNotNullExpressionValue(trainings, "trainings");
        // A linear scan in list order, so with duplicate ids the earliest entry wins.
        for (final TrainingSectionContent training : trainings) {
            if (Intrinsics.areEqual(training.getId(), trainingDescriptor.getTrainingId())) {
                return training;
            }
        }
        // An empty list, or one with no matching id, throws NoSuchElementException, so the caller
        // gets an exception rather than null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
