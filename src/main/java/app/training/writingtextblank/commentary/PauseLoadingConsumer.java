/*
 * doOnSubscribe callback that posts true to the view model's loading LiveData as soon as a stream
 * is subscribed. FinishClickListener attaches it to the finish-and-feedback chain, so loading
 * shows before the first commit runs.
 */
package app.training.writingtextblank.commentary;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class PauseLoadingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public PauseLoadingConsumer(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
        this.viewModel = writingTextBlankTrainingCommentaryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // This class only ever posts true. A later step, such as LoadingStopAction, has to post
        // false to clear the flag.
        baseLdViewModel.loading.postValue(Boolean.TRUE);
    }
}
