/*
 * Turns off the STT frame view model's loading flag by posting false each time this RxJava Action
 * runs.
 */
package app.stt.frame;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

public final class SttLoadingHideRunnable implements Action {

    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttLoadingHideRunnable(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // The null check throws here if the constructor was given null, so that mistake shows up
        // at run time and not at construction.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue hands the value to the main thread; if several values are posted before it is
        // delivered, observers see only the last one.
        this$0.loading.postValue(false);
    }
}
