/*
 * Sets the STT frame's bottom operation to busy: each call to accept posts the Processing phase to
 * the view model's operation-state LiveData and ignores the Disposable it is given.
 */
package app.stt.frame;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView;

public final class SttBottomOperationObserver implements Consumer<Disposable> {

    /**
     * View model whose operation state is updated; a null value is not caught when the object is
     * built, only when accept runs.
     */
    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttBottomOperationObserver(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        CaldenixTrainingSttFrameViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue may be called from any thread, and observers get the Processing phase later on
        // the main thread.
        this$0.getOperationStateLd()
                .postValue(SttFrameBottomOperationView.Phase.Processing.INSTANCE);
    }
}
