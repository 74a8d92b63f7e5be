/*
 * RxJava Action that lowers the loading flag of a SelectedPageViewModel by posting false to its
 * loading field each time run is invoked.
 */
package app.dratavia.pager.page;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class SelectedPageHideLoadingAction implements Action {
    public final SelectedPageViewModel viewModel;

    public SelectedPageHideLoadingAction(SelectedPageViewModel selectedPageViewModel) {
        this.viewModel = selectedPageViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        // Throws NullPointerException before posting when the listener was built with a null view
        // model.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loading.postValue(false);
    }
}
