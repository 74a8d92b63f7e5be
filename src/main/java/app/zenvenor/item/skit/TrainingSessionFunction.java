/*
 * Rx mapping step that marks the view model's current item finished in the given timing
 * repository, then passes that same repository on.
 */
package app.zenvenor.item.skit;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import app.session.timing.item.ItemTimingRepository;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel;

public final class TrainingSessionFunction implements Function {
    public final ZenveNorTrainingItemSkitViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        ItemTimingRepository timingRepository = (ItemTimingRepository) o;
        // The repository is emitted only after finishItem completes; if finishItem fails, its
        // error ends the stream instead.
        return timingRepository.finishItem(
                viewModel.trainingSessionId,
                viewModel.trainingItemDescriptor.itemId
        ).andThen(new SingleJust<>(timingRepository));
    }

    public TrainingSessionFunction(ZenveNorTrainingItemSkitViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
