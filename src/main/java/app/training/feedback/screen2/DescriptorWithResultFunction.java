/*
 * Maps a loaded training section to a copy of the presenter's current training descriptor that
 * keeps the parent descriptor but takes the section's id, so later steps address that section.
 */
package app.training.feedback.screen2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.curriculum.lessongroup.lesson.training.TrainingSection;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class DescriptorWithResultFunction implements Function<Object, TrainingDescriptorV2.Normal> {
    public final FeedbackPresenter presenter;

    @Override
    public final TrainingDescriptorV2.Normal apply(final Object obj) {
        FeedbackPresenter this$0 = this.presenter;
        // The input is cast to TrainingSectionContent, so any other type fails with
        // ClassCastException.
        TrainingSection section = (TrainingSectionContent) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // training must already be set on the presenter; if it is null, the call throws an
        // uninitialized-property exception named trainingDescriptor.
        TrainingDescriptorV2.Normal normal = this$0.training;
        if (normal != null) {
            return normal.copy(normal.parentDescriptor, (TrainingIdentifier) section.getId());
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }

    public DescriptorWithResultFunction(final FeedbackPresenter presenter) {
        this.presenter = presenter;
    }
}
