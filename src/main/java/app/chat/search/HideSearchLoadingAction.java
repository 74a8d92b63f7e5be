/*
 * RxJava Action that clears the search view model's loading flag whenever it runs.
 */
package app.chat.search;

import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class HideSearchLoadingAction implements io.reactivex.rxjava3.functions.Action {
    public final ChatSearchViewModel viewModel;

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue allows any calling thread; the false value reaches observers on the main
        // thread.
        viewModel.loading.postValue(Boolean.FALSE);
    }

    public HideSearchLoadingAction(ChatSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
