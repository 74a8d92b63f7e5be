/*
 * RxJava Action that marks the commentary view model as no longer loading by posting false to its
 * loading LiveData.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel;

public final class LoadingEndAction implements Action {
    public final ZenveNorTrainingItemCommentaryViewModel viewModel;

    public LoadingEndAction(ZenveNorTrainingItemCommentaryViewModel zenveNorTrainingItemCommentaryViewModel) {
        this.viewModel = zenveNorTrainingItemCommentaryViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // postValue rather than setValue lets this run on any thread. The value reaches observers
        // later on the main thread, and if several posts happen before that, only the last is
        // delivered.
        baseLdViewModel.loading.postValue(Boolean.FALSE);
    }
}
