/*
 * RxJava Action that clears the starred-list view model's loading flag when it runs.
 */
package app.chat.model.system;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ClearStarListLoadingAction implements io.reactivex.rxjava3.functions.Action {
    public final ChatStarListViewModel viewModel;

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue lets this run on any thread; LiveData delivers false to observers on the main
        // thread.
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public ClearStarListLoadingAction(ChatStarListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
