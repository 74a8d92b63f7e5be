package app.training.writingtextblank.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

/**
 * Used by FinishClickListener so loadingLd turns true when the finish chain is subscribed. The
 * disposable passed in is not kept.
 */
public final class PauseLoadingConsumer implements b1.a.i.d.e {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public PauseLoadingConsumer(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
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
