package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary;

import b1.a.i.d.a;

import d1.n.c.j;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel;

/**
 * Passes Boolean.FALSE to the view model's loading data. It is the counterpart of
 * LoadingStartConsumer, which passes Boolean.TRUE.
 */
public final class LoadingEndAction implements a {
    public final ZenveNorTrainingItemCommentaryViewModel viewModel;

    public LoadingEndAction(ZenveNorTrainingItemCommentaryViewModel zenveNorTrainingItemCommentaryViewModel) {
        this.viewModel = zenveNorTrainingItemCommentaryViewModel;
    }

    @Override // b1.a.i.d.a
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        j.e(baseLdViewModel, "this$0");
        baseLdViewModel.loading.j(Boolean.FALSE);
    }
}
