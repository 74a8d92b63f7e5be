/*
 * RxJava Action that posts false to the view model's loading LiveData. It undoes the true that the
 * subscribe-time consumers in this package post when a stream starts.
 */
package app.training.writingtextblank.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class LoadingStopAction implements io.reactivex.rxjava3.functions.Action {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public LoadingStopAction(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
        this.viewModel = writingTextBlankTrainingCommentaryViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // postValue can be called from any thread. LiveData delivers the value on the main thread,
        // and if several posts happen before delivery, only the last is kept.
        baseLdViewModel.loading.postValue(Boolean.FALSE);
    }
}
