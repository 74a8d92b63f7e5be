package app.stt.frame;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView;

/**
 * Holds one frame view model and, whenever c is called, moves its operation state to Processing.
 */
public final class SttBottomOperationObserver implements e<c> {

    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttBottomOperationObserver(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable argument is never read. Every call pushes the same shared Processing
     * instance, so repeated calls leave the state unchanged.
     */
    @Override
    public void c(c disposable) {
        CaldenixTrainingSttFrameViewModel this$0 = viewModel;
        j.e(this$0, "this$0");
        this$0.operationStateLd
                .j(SttFrameBottomOperationView.OperationState.Processing.INSTANCE);
    }
}
