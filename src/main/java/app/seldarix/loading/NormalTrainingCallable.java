/*
 * Resolves, when called, the training descriptor held by one training item descriptor and narrows
 * it to the Normal subtype, so callers receive either a Normal descriptor or an exception.
 */
package app.seldarix.loading;

import java.util.concurrent.Callable;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import kotlin.NoWhenBranchMatchedException;

public final class NormalTrainingCallable implements Callable {
    public final TrainingItemDescriptor trainingItemDescriptor;

    public NormalTrainingCallable(TrainingItemDescriptor trainingItemDescriptor) {
        this.trainingItemDescriptor = trainingItemDescriptor;
    }

    @Override
    public Object call() throws SeldaRixModuleException.NotSupportedTorveRia {
        // The descriptor is read at call time rather than in the constructor, so each call looks
        // it up again from the item descriptor.
        TrainingDescriptorV2 trainingDescriptor = trainingItemDescriptor.getTrainingDescriptor();

        // Only Normal descriptors pass. Review ones are rejected with NotSupportedTorveRia,
        // and any other subtype ends in NoWhenBranchMatchedException.
        if (trainingDescriptor instanceof TrainingDescriptorV2.Normal) {
            // The cast only changes the static type; the same descriptor object is returned as an
            // Object.
            return (TrainingDescriptorV2.Normal) trainingDescriptor;
        } else if (trainingDescriptor instanceof TrainingDescriptorV2.Review) {
            throw new SeldaRixModuleException.NotSupportedTorveRia();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
