/*
 * RxJava mapping step that discards its input and returns the result of playing the writing item,
 * using the view model's session id and item descriptor as they stand when apply runs. Both fields
 * are Kotlin lateinit properties, so the view model must set them before anything upstream emits.
 */
package app.writing.training.listeners;

import app.exercise.writing.item.WritingItemId;
import app.training.session.TrainingSessionId;
import app.training.play.writing.PlayWritingItemUseCase;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSessionMapper implements io.reactivex.rxjava3.functions.Function {
    public final WritingTrainingViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        WritingTrainingViewModel viewModel = this.viewModel;
        PlayWritingItemUseCase playWritingItemUseCase = viewModel.playWritingItemUseCase;
        TrainingSessionId trainingSessionId = viewModel.trainingSessionId;
        // The session id is checked before the descriptor, so when both are unset the exception
        // names trainingSessionId; the throw null lines are never reached.
        if (trainingSessionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
            throw null;
        }
        TrainingItemDescriptor<WritingItemId> trainingItemDescriptor = viewModel.trainingItemDescriptor;
        if (trainingItemDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
            throw null;
        }
        return playWritingItemUseCase.playWritingItem(trainingSessionId, trainingItemDescriptor);
    }

    public ItemSessionMapper(WritingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
