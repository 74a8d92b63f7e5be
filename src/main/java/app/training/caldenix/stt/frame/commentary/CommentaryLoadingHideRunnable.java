package app.training.caldenix.stt.frame.commentary;

import d1.n.c.j;
import b1.a.i.d.a;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;

/**
 * No-argument callback that gives the commentary view model's loading field the value false.
 */
public final class CommentaryLoadingHideRunnable implements a {

    public final CaldenixTrainingSttFrameCommentaryViewModel viewModel;

    public CommentaryLoadingHideRunnable(CaldenixTrainingSttFrameCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Takes no input. Repeated runs keep passing the same false value.
     */
    @Override
    public void run() {
        BaseLdViewModel this$0 = viewModel;
        j.e(this$0, "this$0");
        this$0.loading.j(false);
    }
}
