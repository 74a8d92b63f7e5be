/*
 * Action that sets the view model's loading flag to false. It is meant to end a loading state when
 * an RxJava chain terminates.
 */
package app.training.writing.textblank;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class HideLoadingAction implements Action {
    public final WritingTextBlankTrainingViewModel viewModel;

    public HideLoadingAction(WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel) {
        this.viewModel = writingTextBlankTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // postValue is used instead of setValue, so this can run on any thread. LiveData delivers
        // the value later on the main thread, and if several posts arrive before delivery, only
        // the last one is seen.
        baseLdViewModel.loading.postValue(Boolean.FALSE);
    }
}
