/*
 * Argument-free RxJava Action that clears the chat list's loading flag by posting false to the
 * view model's loading LiveData.
 */
package app.chat.list;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel;

public final class ChatListLoadingStopper implements Action {
    public final ChatListViewModel viewModel;

    public ChatListLoadingStopper(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        ChatListViewModel chatListViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(chatListViewModel, "this$0");
        // postValue lets the Action run off the main thread; observers get false on the main
        // thread.
        chatListViewModel.loading.postValue(Boolean.FALSE);
    }
}
