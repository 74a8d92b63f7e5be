/*
 * Function that marks the current fill-blank item as finished in the item timing repository it
 * receives. It uses the view model's session id and item id, and returns whatever finishItem
 * produces as the mapped value.
 */
package app.training.writing.textblank;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.course.lesson.item.speaking.view.SpeakingStateView;
import app.exercise.filling.item.FillBlankItemId;
import app.session.timing.item.ItemTimingRepository;
import app.training.session.TrainingSessionId;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class TrainingItemMapper implements Function {
    public final WritingTextBlankTrainingViewModel viewModel;

    public TrainingItemMapper(WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel) {
        this.viewModel = writingTextBlankTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel = this.viewModel;
        // The incoming value supplies the repository; the view model only supplies the
        // identifiers.
        ItemTimingRepository itemTimingRepository = (SpeakingStateView) obj;
        Intrinsics.checkNotNullParameter(writingTextBlankTrainingViewModel, "this$0");
        TrainingSessionId trainingSessionId = writingTextBlankTrainingViewModel.trainingSessionId;
        // The session id is checked before the item id, so if both are unset the error names
        // trainingSessionId. Either one being unset throws instead of finishing any item.
        if (trainingSessionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
            throw null;
        }
        FillBlankItemId fillBlankItemId = writingTextBlankTrainingViewModel.trainingItemId;
        if (fillBlankItemId != null) {
            // The ids are read when apply runs, so the mapped value reflects the view model's
            // state at that moment.
            return itemTimingRepository.finishItem(trainingSessionId, fillBlankItemId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingItemId");
        throw null;
    }
}
