package app.brinero.ui;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel;

/**
 * Action that sets loading back to false. Use it together with BrineRoShowLoadingConsumer so
 * the indicator is turned off again.
 */
public final class BrineRoHideLoadingAction implements Action {
    public final BrineRoViewModel viewModel;

    public BrineRoHideLoadingAction(BrineRoViewModel brineRoViewModel) {
        this.viewModel = brineRoViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        BaseLdViewModel brineRoViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(brineRoViewModel, "this$0");
        brineRoViewModel.loading.postValue(Boolean.FALSE);
    }
}
