/*
 * Consumer of the Disposable handed out when a subscription starts; it switches the chat detail
 * loading flag on by posting true.
 */
package app.chat.list.detail;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailLoadingTrueConsumer implements Consumer {
    public final ChatDetailViewModel viewModel;

    public ChatDetailLoadingTrueConsumer(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object subscription) {
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        // The argument is cast only to match the subscribe callback; it is not stored or disposed.
        Disposable disposable = (Disposable) subscription;
        Intrinsics.checkNotNullParameter(chatDetailViewModel, "this$0");
        // The flag remains true until a matching Action or consumer posts false to the same
        // LiveData.
        chatDetailViewModel.loading.postValue(Boolean.TRUE);
    }
}
