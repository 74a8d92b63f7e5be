/*
 * RxJava error consumer for the chat list: whatever error arrives, it turns the view model's
 * loading flag off by posting false.
 */
package app.chat.list;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel;

public final class ChatListErrorConsumer implements Consumer {
    public final ChatListViewModel viewModel;

    public ChatListErrorConsumer(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        ChatListViewModel chatListViewModel = this.viewModel;
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(chatListViewModel, "this$0");
        // postValue can be called from any thread; observers get the value later on the main
        // thread, and only the last posted value is kept if several arrive first.
        chatListViewModel.loading.postValue(Boolean.FALSE);
    }
}
