/*
 * Raises the commentary view model's loading flag by posting TRUE for every Disposable it accepts,
 * just as ProgressShowObserver does; the flag goes back to FALSE only when ProgressHideRunnable or
 * other code posts it.
 */
package app.seldarix.writing.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressShowObserverC implements Consumer {
    public final WritingTrainingCommentaryViewModel viewModel;

    public ProgressShowObserverC(WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel) {
        this.viewModel = writingTrainingCommentaryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel writingTrainingCommentaryViewModel = this.viewModel;
        // The argument is cast before the flag is touched, so input that is not a Disposable
        // throws ClassCastException and loading is left unchanged.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(writingTrainingCommentaryViewModel, "this$0");
        writingTrainingCommentaryViewModel.loading.postValue(Boolean.TRUE);
    }
}
