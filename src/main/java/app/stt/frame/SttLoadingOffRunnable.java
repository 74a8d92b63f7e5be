/*
 * Posts false to the STT frame view model's loading LiveData whenever this RxJava Action runs,
 * which hides the loading state.
 */
package app.stt.frame;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

public final class SttLoadingOffRunnable implements Action {

    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttLoadingOffRunnable(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Throws at this point, not in the constructor, when the stored view model is null.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The write is safe from a background thread because postValue delivers on the main
        // thread, where later posts replace earlier ones.
        this$0.loading.postValue(false);
    }
}
