/*
 * Resets the STT frame view model's loading flag to false each time this RxJava Action runs.
 */
package app.stt.frame;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

public final class SttLoadingResetRunnable implements Action {

    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttLoadingResetRunnable(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // A null view model passed to the constructor is reported here and not at construction.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue makes the call safe from any thread. Observers get false on the main thread,
        // and only the latest of several quick posts reaches them.
        this$0.loading.postValue(false);
    }
}
