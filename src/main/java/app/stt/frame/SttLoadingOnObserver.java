/*
 * Turns on the STT frame view model's loading flag: accept posts true and ignores the Disposable
 * it receives.
 */
package app.stt.frame;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

public final class SttLoadingOnObserver implements Consumer<Disposable> {

    /**
     * Its loading LiveData is the only state this consumer changes.
     */
    public final CaldenixTrainingSttFrameViewModel viewModel;

    public SttLoadingOnObserver(CaldenixTrainingSttFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // The check throws if the constructor was given null, so a missing view model fails on the
        // first accept.
        BaseLdViewModel this$0 = viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // postValue delivers true on the main thread. If false is posted before that delivery,
        // observers see only false.
        this$0.loading.postValue(true);
    }
}
