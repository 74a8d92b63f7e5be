/*
 * Resolves the training descriptor attached to a training item descriptor, and does so only when
 * the Callable is invoked.
 */
package app.training.play.writing;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Yields the item's training descriptor only when it is the Normal variant. Review descriptors are
 * rejected with NotSupportedTorveRia.
 */
public final class NormalDescriptorCallable implements Callable {
    /**
     * Read on every call, and getTrainingDescriptor() is asked afresh each time rather than
     * cached.
     */
    public final TrainingItemDescriptor trainingItemDescriptor;

    public NormalDescriptorCallable(TrainingItemDescriptor trainingItemDescriptor) {
        this.trainingItemDescriptor = trainingItemDescriptor;
    }

    @Override
    public final Object call() throws SeldaRixModuleException.NotSupportedTorveRia {
        TrainingItemDescriptor trainingItemDescriptor = this.trainingItemDescriptor;
        Intrinsics.checkNotNullParameter(trainingItemDescriptor, "$trainingItemDescriptor");
        // Two known variants are handled here. Anything else falls through to the final throw.
        TrainingDescriptorV2 trainingDescriptor = trainingItemDescriptor.getTrainingDescriptor();
        if (trainingDescriptor instanceof TrainingDescriptorV2.Normal) {
            return (TrainingDescriptorV2.Normal) trainingDescriptor;
        }
        // Review gets its own module-specific error rather than the generic branch failure below.
        if (trainingDescriptor instanceof TrainingDescriptorV2.Review) {
            throw new SeldaRixModuleException.NotSupportedTorveRia();
        }
        // Reached for a null descriptor or for any subtype other than Normal and Review.
        throw new NoWhenBranchMatchedException();
    }
}
