/*
 * RxJava mapping step that turns each incoming ItemSpec into a
 * PlayWritingTextBlankTrainingItemUseCase for the view model's current session and item. The
 * result is built from the factory's create call using the view model's trainingSessionId and
 * trainingItemDescriptor. Both must be set before the stream reaches this step.
 */
package app.training.writingtextblank.commentary;

import app.course.lesson.item.ItemSpec;
import app.session.item2.PlayWritingTextBlankTrainingItemUseCase;
import app.training.session.TrainingSessionId;
import app.exercise.filling.item.FillBlankItemId;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class FeedbackLoadFunction implements io.reactivex.rxjava3.functions.Function {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public FeedbackLoadFunction(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
        this.viewModel = writingTextBlankTrainingCommentaryViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel = this.viewModel;
        ItemSpec itemSpec = (ItemSpec) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writingTextBlankTrainingCommentaryViewModel, "this$0");
        // This getter returns the object whose create call produces the result below.
        PlayWritingTextBlankTrainingItemUseCase playWritingTextBlankTrainingItemUseCase = writingTextBlankTrainingCommentaryViewModel.getPlayWritingTextBlankTrainingItemUseCaseFactory();
        TrainingSessionId trainingSessionId = writingTextBlankTrainingCommentaryViewModel.trainingSessionId;
        if (trainingSessionId != null) {
            TrainingItemDescriptor<FillBlankItemId> trainingItemDescriptor = writingTextBlankTrainingCommentaryViewModel.trainingItemDescriptor;
            if (trainingItemDescriptor != null) {
                return playWritingTextBlankTrainingItemUseCase.create(trainingSessionId, trainingItemDescriptor);
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
            throw null;
        }
        // An unset session id throws UninitializedPropertyAccessException, and the RxJava pipeline
        // receives it as an error from apply. The session id is checked before the descriptor, so
        // when both are missing the message names trainingSessionId.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
        throw null;
    }
}
