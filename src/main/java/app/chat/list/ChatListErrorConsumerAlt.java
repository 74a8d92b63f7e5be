/*
 * Error consumer that ends the chat list's loading state: for any error passed in, it posts false
 * to the view model's loading LiveData.
 */
package app.chat.list;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel;

public final class ChatListErrorConsumerAlt implements Consumer {
    public final ChatListViewModel viewModel;

    public ChatListErrorConsumerAlt(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        ChatListViewModel chatListViewModel = this.viewModel;
        // The cast throws ClassCastException for a non-Throwable argument; the error is not read
        // after the cast.
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(chatListViewModel, "this$0");
        chatListViewModel.loading.postValue(Boolean.FALSE);
    }
}
