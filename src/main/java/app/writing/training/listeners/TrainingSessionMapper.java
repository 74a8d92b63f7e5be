/*
 * RxJava mapping step that treats each emitted FeedbackStateView as an ItemTimingRepository and
 * returns its finishItem result for the view model's current session and writing item ids. Both
 * ids are lateinit properties read when apply runs, so they must be set before the upstream emits.
 */
package app.writing.training.listeners;

import app.course.lesson.item.feedbackstate.FeedbackStateView;
import app.exercise.writing.item.WritingItemId;
import app.session.timing.item.ItemTimingRepository;
import app.training.session.TrainingSessionId;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionMapper implements io.reactivex.rxjava3.functions.Function {
    public final WritingTrainingViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        WritingTrainingViewModel viewModel = this.viewModel;
        // The cast needs the value to be a FeedbackStateView, which is then used through its
        // ItemTimingRepository type.
        ItemTimingRepository itemTimingRepository = (FeedbackStateView) o;
        TrainingSessionId trainingSessionId = viewModel.trainingSessionId;
        if (trainingSessionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
            throw null;
        }
        WritingItemId writingTrainingItemId = viewModel.writingTrainingItemId;
        if (writingTrainingItemId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("writingTrainingItemId");
            throw null;
        }
        return itemTimingRepository.finishItem(trainingSessionId, writingTrainingItemId);
    }

    public TrainingSessionMapper(WritingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
