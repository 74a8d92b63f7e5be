/*
 * Maps each ItemSpec in an RxJava stream to a Single that plays a writing item. The play request
 * is built from the view model's trainingSessionId and trainingItemDescriptor and passed to the
 * PlayWritingItemUseCase returned by the view model's getPlayWritingItemUseCaseFactory. Both
 * fields must be set before the first spec arrives.
 */
package app.seldarix.writing.commentary;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

import app.course.lesson.item.ItemSpec;
import app.exercise.writing.item.WritingItemId;
import app.training.play.writing.PlayWritingItemUseCase;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Single;
import app.course.lesson.item.feedbackstate.FeedbackStateView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFlowMapper implements Function<ItemSpec<WritingItemId>, Single<FeedbackStateView>> {
    public final WritingTrainingCommentaryViewModel viewModel;

    public ItemFlowMapper(WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel) {
        this.viewModel = writingTrainingCommentaryViewModel;
    }

    @Override
    public final Single<FeedbackStateView> apply(ItemSpec<WritingItemId> obj) {
        WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel = this.viewModel;
        ItemSpec itemSpec = (ItemSpec) obj;
        Intrinsics.checkNotNullParameter(writingTrainingCommentaryViewModel, "this$0");
        // The use case is fetched on every apply call before either field is checked, so it is
        // obtained even when a missing field then throws.
        PlayWritingItemUseCase playWritingItemUseCase = writingTrainingCommentaryViewModel.getPlayWritingItemUseCaseFactory();
        TrainingSessionId trainingSessionId = writingTrainingCommentaryViewModel.trainingSessionId;
        // A missing session id throws UninitializedPropertyAccessException at once, and the
        // descriptor is then never checked.
        if (trainingSessionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
            throw null;
        }
        TrainingItemDescriptor<WritingItemId> trainingItemDescriptor = writingTrainingCommentaryViewModel.trainingItemDescriptor;
        if (trainingItemDescriptor != null) {
            // The Single is returned exactly as the use case gives it; this mapper adds no
            // scheduling or error handling of its own.
            return playWritingItemUseCase.playWritingItem(trainingSessionId, trainingItemDescriptor);
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
        throw null;
    }
}
