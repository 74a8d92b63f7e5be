package app.training.writingtextblank.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

/**
 * Receives the disposable when the chain is subscribed, ignores it and raises loadingLd.
 * LoadingStopAction is the matching reset to false.
 */
public final class SubscribeLoadingConsumer implements b1.a.i.d.e {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public SubscribeLoadingConsumer(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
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
