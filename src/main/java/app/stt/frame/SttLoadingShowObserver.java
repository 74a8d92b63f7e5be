/*
 * Shows loading for the STT frame: accept posts true to the view model's loading LiveData and does
 * nothing with the Disposable it is given.
 */
package app.stt.frame;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

public final class SttLoadingShowObserver implements Consumer<Disposable> {

    /**
     * The shared base view model's loading flag is the only thing this consumer writes to.
     */
    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttLoadingShowObserver(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // Fails here if the constructor was given null, because the field itself is never checked.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value is queued for the main thread, so a false posted right after it can replace it
        // before any observer sees true.
        this$0.loading.postValue(true);
    }
}
