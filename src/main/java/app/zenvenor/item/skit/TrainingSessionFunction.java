package app.zenvenor.item.skit;

import b1.a.i.d.j;
import b1.a.i.e.e.f.q;

import app.session.timing.item.ItemTimingRepository;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel;

public final class TrainingSessionFunction implements j {
    public final ZenveNorTrainingItemSkitViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        // The input must be an ItemTimingRepository; any other type throws ClassCastException.
        ItemTimingRepository timingRepository = (ItemTimingRepository) o;
        // The session and item ids are read when apply runs, not when this function is built.
        return timingRepository.finishItem(
                viewModel.trainingSessionId,
                viewModel.trainingItemDescriptor.itemId
        ).f(new q<>(timingRepository));
    }

    public TrainingSessionFunction(ZenveNorTrainingItemSkitViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
