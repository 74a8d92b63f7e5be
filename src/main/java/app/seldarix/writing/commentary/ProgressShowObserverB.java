/*
 * Posts TRUE to the commentary view model's loading flag each time a Disposable is passed in,
 * behaving the same as ProgressShowObserver; ProgressHideRunnable is what later posts FALSE to
 * that flag.
 */
package app.seldarix.writing.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressShowObserverB implements Consumer {
    public final WritingTrainingCommentaryViewModel viewModel;

    public ProgressShowObserverB(WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel) {
        this.viewModel = writingTrainingCommentaryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel writingTrainingCommentaryViewModel = this.viewModel;
        // Nothing is read from the Disposable, but the cast still runs first, so a value of any
        // other type throws ClassCastException and leaves loading as it was.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(writingTrainingCommentaryViewModel, "this$0");
        writingTrainingCommentaryViewModel.loading.postValue(Boolean.TRUE);
    }
}
