/*
 * Acts as an RxJava function that turns an emitted Pair into the Completable returned by startItem
 * on the item use case, using the session id and item descriptor already held by the speaking view
 * model. Both of those view model fields must be set before any Pair arrives.
 */
package app.speaking.listeners;

import app.speaking.session.feedback.item.PlaySpeakingItemUseCaseImpl;
import io.reactivex.rxjava3.functions.Function;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.training.session.TrainingSessionId;

/**
 * Maps a Pair to the start of the current item's timing on the Pair's second half. The first
 * half is never read.
 */
public final class TrainingScoreMapper implements Function<Pair<?, ?>, io.reactivex.rxjava3.core.Completable> {
    public final SpeakingTrainingViewModel viewModel;

    public TrainingScoreMapper(final SpeakingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable apply(final Pair<?, ?> o) {
        final SpeakingTrainingViewModel viewModel = this.viewModel;
        final Pair pair = (Pair)o;
        // The cast throws ClassCastException if the second half is not a
        // PlaySpeakingItemUseCaseImpl.
        final PlaySpeakingItemUseCaseImpl itemUseCase = (PlaySpeakingItemUseCaseImpl)pair.getSecond();
        // Both view model fields are read on each call, so the values held at the moment of
        // emission are the ones used.
        final TrainingSessionId trainingSessionId = viewModel.trainingSessionId;
        // The session id is checked first, so when both fields are missing the error names
        // trainingSessionId.
        if (trainingSessionId != null) {
            final TrainingItemDescriptor trainingItemDescriptor = viewModel.trainingItemDescriptor;
            if (trainingItemDescriptor != null) {
                return itemUseCase.startItem(trainingSessionId, trainingItemDescriptor.itemId);
            } else {
                // The helper always throws UninitializedPropertyAccessException naming the missing
                // field; thrown inside an RxJava function, it reaches the subscriber as an error
                // instead of producing a Completable.
                Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
            throw null;
        }
    }
}
