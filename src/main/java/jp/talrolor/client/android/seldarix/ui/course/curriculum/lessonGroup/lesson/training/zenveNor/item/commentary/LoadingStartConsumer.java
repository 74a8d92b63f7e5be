/*
 * RxJava Consumer that ignores its argument and posts true to the view model's loading LiveData,
 * the start counterpart of LoadingEndAction.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel;

public final class LoadingStartConsumer implements Consumer {
    public final ZenveNorTrainingItemCommentaryViewModel viewModel;

    public LoadingStartConsumer(ZenveNorTrainingItemCommentaryViewModel zenveNorTrainingItemCommentaryViewModel) {
        this.viewModel = zenveNorTrainingItemCommentaryViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // Because postValue is asynchronous, a true posted here followed quickly by
        // LoadingEndAction's false may leave observers seeing only false.
        baseLdViewModel.loading.postValue(Boolean.TRUE);
    }
}
