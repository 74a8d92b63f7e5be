package app.training.writingtextblank.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

/**
 * Same effect as SubscribeLoadingConsumer and PauseLoadingConsumer: it raises loadingLd when
 * called and keeps nothing from the disposable.
 */
public final class ProcessLoadingConsumer implements b1.a.i.d.e {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public ProcessLoadingConsumer(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
        this.viewModel = writingTextBlankTrainingCommentaryViewModel;
    }

    @Override
    public final void c(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        b1.a.i.c.c disposable = (b1.a.i.c.c) obj;
        d1.n.c.j.e(baseLdViewModel, "this$0");
        baseLdViewModel.loadingLd.j(Boolean.TRUE);
    }
}
