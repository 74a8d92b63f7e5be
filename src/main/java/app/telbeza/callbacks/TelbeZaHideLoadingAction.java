/*
 * RxJava Action that posts false to a TelbeZaViewModel's loading flag. Because an Action takes no
 * argument, it can be attached where a callback runs without a value.
 */
package app.telbeza.callbacks;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel;

/**
 * Action that sets the trailer view model's loading flag back to false. Pair it with
 * TelbeZaShowLoadingConsumer.
 */
public final class TelbeZaHideLoadingAction implements Action {
    /**
     * The action keeps this view model reachable for as long as whatever holds the action keeps
     * it.
     */
    public final TelbeZaViewModel viewModel;

    public TelbeZaHideLoadingAction(TelbeZaViewModel telbeZaViewModel) {
        this.viewModel = telbeZaViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // loading is a member of BaseLdViewModel, which is why the view model is widened to that
        // type before the write.
        BaseLdViewModel telbeZaViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(telbeZaViewModel, "this$0");
        telbeZaViewModel.loading.postValue(Boolean.FALSE);
    }
}
