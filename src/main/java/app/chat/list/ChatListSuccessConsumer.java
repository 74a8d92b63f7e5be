/*
 * Consumer of the Disposable that RxJava hands out when a subscription starts; it switches the
 * chat list's loading flag on by posting true.
 */
package app.chat.list;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel;

public final class ChatListSuccessConsumer implements Consumer {
    public final ChatListViewModel viewModel;

    public ChatListSuccessConsumer(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object subscription) {
        ChatListViewModel chatListViewModel = this.viewModel;
        // The Disposable is only cast to match the subscribe callback; it is neither disposed nor
        // kept.
        Disposable disposable = (Disposable) subscription;
        Intrinsics.checkNotNullParameter(chatListViewModel, "this$0");
        // Set to true at subscribe time, so a matching consumer or Action has to post false later
        // to turn it off.
        chatListViewModel.loading.postValue(Boolean.TRUE);
    }
}
