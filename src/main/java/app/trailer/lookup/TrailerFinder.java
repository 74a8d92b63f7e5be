/*
 * Finds the training section content whose id equals the descriptor's training id and returns its
 * tutorial step. Exactly one match is allowed: none raises NoSuchElementException, and a second
 * match raises IllegalArgumentException as soon as it is found. The chosen content must also be a
 * StepProvider with a non-null tutorial step, otherwise NotFoundTelbeZa is thrown.
 */
package app.trailer.lookup;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.tutorial.step.StepProvider;
import app.tutorial.step.TutorialStep;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.NoSuchElementException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class TrailerFinder implements Function {
    /**
     * Only getTrainingId() is read, as the id to match.
     */
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public TrailerFinder(TrainingDescriptorV2.Normal normal) {
        this.trainingDescriptor = normal;
    }

    @Override
    public final Object apply(Object o) throws SeldaRixModuleException.NotFoundTelbeZa {
        TutorialStep movie2;
        TrainingDescriptorV2.Normal trainingDescriptor = this.trainingDescriptor;
        List list2 = (List) o;
        Intrinsics.checkNotNullParameter(trainingDescriptor, "$trainingDescriptor");
        Intrinsics.checkNotNullExpressionValue(list2, "trainings");
        // Exactly one training must match the descriptor
        boolean found = false;
        Object match = null;
        for (Object next : list2) {
            if (Intrinsics.areEqual(((TrainingSectionContent) next).getId(), trainingDescriptor.getTrainingId())) {
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = true;
                match = next;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        TrainingSectionContent trainingSectionContent = (TrainingSectionContent) match;
        // A match that is not a step provider, or one whose getMovie2 returns null, ends in
        // NotFoundTelbeZa.
        if (!(trainingSectionContent instanceof StepProvider)) {
            trainingSectionContent = null;
        }
        StepProvider stepProvider = (StepProvider) trainingSectionContent;
        if (stepProvider != null) {
            movie2 = stepProvider.getTutorialStep();
        } else {
            movie2 = null;
        }
        if (movie2 != null) {
            return movie2;
        }
        throw new SeldaRixModuleException.NotFoundTelbeZa();
    }
}
