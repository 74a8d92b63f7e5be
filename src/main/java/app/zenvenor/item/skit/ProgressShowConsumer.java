package app.zenvenor.item.skit;

import b1.a.i.d.e;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel;

public final class ProgressShowConsumer implements e {
    public final ZenveNorTrainingItemSkitViewModel viewModel;

    @Override
    public final void c(Object disposable) {
        viewModel.loading.j(Boolean.TRUE);
    }

    public ProgressShowConsumer(ZenveNorTrainingItemSkitViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
