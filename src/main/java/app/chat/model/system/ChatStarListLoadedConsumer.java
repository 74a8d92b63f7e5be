/*
 * RxJava Consumer that marks the starred-list view model as loading whenever it receives a value.
 */
package app.chat.model.system;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStarListLoadedConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ChatStarListViewModel viewModel;

    @Override
    public final void accept(Object value) {
        BaseLdViewModel viewModel = this.viewModel;
        // The cast requires the emitted value to be a Disposable; any other type throws
        // ClassCastException before loading changes.
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue can be called off the main thread; LiveData applies the true value on the main
        // thread later.
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public ChatStarListLoadedConsumer(ChatStarListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
