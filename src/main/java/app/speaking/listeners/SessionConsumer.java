/*
 * Stores the two halves of each emitted Pair directly on the speaking view model's fields: the
 * first half as trainingUseCase, the second as itemUseCase.
 */
package app.speaking.listeners;

import app.course.lesson.item.ItemSpec;
import app.speaking.session.feedback.item.PlaySpeakingItemUseCaseImpl;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;
import kotlin.Pair;

public final class SessionConsumer implements Consumer {
    public final SpeakingTrainingViewModel viewModel;

    public SessionConsumer(final SpeakingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final SpeakingTrainingViewModel viewModel = this.viewModel;
        // The casts throw ClassCastException on any other types, and because trainingUseCase is
        // assigned first, a bad second half leaves the first field already updated.
        final Pair pair = (Pair)o;
        viewModel.trainingUseCase = (ItemSpec)pair.getFirst();
        viewModel.itemUseCase = (PlaySpeakingItemUseCaseImpl)pair.getSecond();
    }
}
