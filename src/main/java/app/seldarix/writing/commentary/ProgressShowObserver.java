/*
 * Sets the commentary view model's loading flag to TRUE whenever it receives a Disposable, the
 * kind of value RxJava passes to doOnSubscribe callbacks; ProgressHideRunnable posts FALSE to the
 * same flag.
 */
package app.seldarix.writing.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressShowObserver implements Consumer {
    public final WritingTrainingCommentaryViewModel viewModel;

    public ProgressShowObserver(WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel) {
        this.viewModel = writingTrainingCommentaryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel writingTrainingCommentaryViewModel = this.viewModel;
        // Only the arrival of a value matters; an input that is not a Disposable fails this cast
        // with ClassCastException before the flag changes.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(writingTrainingCommentaryViewModel, "this$0");
        writingTrainingCommentaryViewModel.loading.postValue(Boolean.TRUE);
    }
}
