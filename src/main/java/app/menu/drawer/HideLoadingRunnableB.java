/*
 * RxJava Action that clears the loading flag of a MenuDrawerViewModel by posting FALSE to its
 * loading field.
 */
package app.menu.drawer;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

public final class HideLoadingRunnableB implements Action {
    public final MenuDrawerViewModel viewModel;

    public HideLoadingRunnableB(MenuDrawerViewModel menuDrawerViewModel) {
        this.viewModel = menuDrawerViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        // The check fails fast if the listener was built with a null view model.
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // This is the counterpart of ShowLoadingConsumerB, which posts TRUE to the same field.
        baseLdViewModel.loading.postValue(Boolean.FALSE);
    }
}
