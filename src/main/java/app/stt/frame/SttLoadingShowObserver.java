package app.stt.frame;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

/**
 * On each call, passes true to the loading field of the stored frame view model.
 */
public final class SttLoadingShowObserver implements e<c> {

    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttLoadingShowObserver(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable parameter is unused. Only the view model is touched, and always with true.
     */
    @Override
    public void c(c disposable) {
        BaseLdViewModel this$0 = viewModel;
        j.e(this$0, "this$0");
        this$0.loading.j(true);
    }
}
