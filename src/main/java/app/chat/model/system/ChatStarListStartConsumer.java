/*
 * RxJava Consumer that sets the starred-list view model's loading flag to true when it is called.
 */
package app.chat.model.system;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStarListStartConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ChatStarListViewModel viewModel;

    @Override
    public final void accept(Object value) {
        BaseLdViewModel viewModel = this.viewModel;
        // The received value must be a Disposable or this cast throws. It is not used after the
        // cast.
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // posted rather than set, so this works from any scheduler thread; observers see true on
        // the main thread afterwards.
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public ChatStarListStartConsumer(ChatStarListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
