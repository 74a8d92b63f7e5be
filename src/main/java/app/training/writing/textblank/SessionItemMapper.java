/*
 * Function that builds the play use case for the current fill-blank item from the view model's
 * factory, session id and item descriptor. The incoming ItemSpec is not used, so the result
 * depends only on the view model's state. Both fields must therefore be set before the upstream
 * emits.
 */
package app.training.writing.textblank;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.course.lesson.item.ItemSpec;
import app.exercise.filling.item.FillBlankItemId;
import app.session.item2.PlayWritingTextBlankTrainingItemUseCase;
import app.training.session.TrainingSessionId;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class SessionItemMapper implements Function {
    public final WritingTextBlankTrainingViewModel viewModel;

    public SessionItemMapper(WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel) {
        this.viewModel = writingTextBlankTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel = this.viewModel;
        ItemSpec itemSpec = (ItemSpec) obj;
        Intrinsics.checkNotNullParameter(writingTextBlankTrainingViewModel, "this$0");
        // The factory is fetched from the view model on every call, not cached in the mapper.
        PlayWritingTextBlankTrainingItemUseCase playWritingTextBlankTrainingItemUseCase = writingTextBlankTrainingViewModel.getPlayWritingTextBlankTrainingItemUseCaseFactory();
        TrainingSessionId trainingSessionId = writingTextBlankTrainingViewModel.trainingSessionId;
        // The session id is checked first. If it is unset, an uninitialised-property exception is
        // thrown and the factory is never asked to create anything.
        if (trainingSessionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
            throw null;
        }
        TrainingItemDescriptor<FillBlankItemId> trainingItemDescriptor = writingTextBlankTrainingViewModel.trainingItemDescriptor;
        // When both values are present, the factory's create result becomes the mapped value.
        // Otherwise the error names trainingItemDescriptor.
        if (trainingItemDescriptor != null) {
            return playWritingTextBlankTrainingItemUseCase.create(trainingSessionId, trainingItemDescriptor);
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
        throw null;
    }
}
