/*
 * Sets the STT frame view model's loading flag to true each time accept is called and ignores the
 * Disposable argument.
 */
package app.stt.frame;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

public final class SttLoadingStartObserver implements Consumer<Disposable> {

    /**
     * This view model's loading LiveData is the one shared with the matching false-posting actions
     * in this package.
     */
    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttLoadingStartObserver(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // A null view model gets past construction and throws only at this check.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue can be used from any thread, and observers see true once the main thread
        // handles it, unless a later post replaces it.
        this$0.loading.postValue(true);
    }
}
