package app.training.caldenix.stt.frame.commentary;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;

/**
 * On every call of c, gives the commentary view model's loading field the value true.
 */
public final class CommentaryLoadingStartObserver implements e<c> {

    public final CaldenixTrainingSttFrameCommentaryViewModel viewModel;

    public CommentaryLoadingStartObserver(CaldenixTrainingSttFrameCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable is ignored, so each call has the same effect regardless of the argument.
     */
    @Override
    public void c(c disposable) {
        BaseLdViewModel this$0 = viewModel;
        j.e(this$0, "this$0");
        this$0.loading.j(true);
    }
}
