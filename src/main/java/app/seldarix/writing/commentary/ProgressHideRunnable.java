/*
 * Clears the commentary view model's loading flag when run, as the counterpart to the ProgressShow
 * observers that set it to TRUE; as an RxJava Action it takes no input, so it works the same
 * whatever stream it is attached to.
 */
package app.seldarix.writing.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class ProgressHideRunnable implements Action {
    public final WritingTrainingCommentaryViewModel viewModel;

    public ProgressHideRunnable(WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel) {
        this.viewModel = writingTrainingCommentaryViewModel;
    }

    @Override
    public final void run() {
        // The field is held as its BaseLdViewModel type because loading, the only member this
        // action uses, is reachable there.
        BaseLdViewModel writingTrainingCommentaryViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(writingTrainingCommentaryViewModel, "this$0");
        writingTrainingCommentaryViewModel.loading.postValue(Boolean.FALSE);
    }
}
