package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary;

import b1.a.i.d.e;

import d1.n.c.j;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel;

/**
 * Passes Boolean.TRUE to the view model's loading data whatever value arrives. It is paired with
 * LoadingEndAction, which passes Boolean.FALSE.
 */
public final class LoadingStartConsumer implements e {
    public final ZenveNorTrainingItemCommentaryViewModel viewModel;

    public LoadingStartConsumer(ZenveNorTrainingItemCommentaryViewModel zenveNorTrainingItemCommentaryViewModel) {
        this.viewModel = zenveNorTrainingItemCommentaryViewModel;
    }

    @Override // b1.a.i.d.e
    public final void c(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        j.e(baseLdViewModel, "this$0");
        baseLdViewModel.loading.j(Boolean.TRUE);
    }
}
