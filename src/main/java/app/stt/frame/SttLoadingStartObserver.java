package app.stt.frame;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

/**
 * Passes true to the frame view model's loading field every time c is called.
 */
public final class SttLoadingStartObserver implements e<c> {

    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttLoadingStartObserver(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The received disposable is never read, so each call has the same effect.
     */
    @Override
    public void c(c disposable) {
        BaseLdViewModel this$0 = viewModel;
        j.e(this$0, "this$0");
        this$0.loading.j(true);
    }
}
