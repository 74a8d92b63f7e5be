/*
 * Argument-free RxJava Action that turns the chat detail loading flag off by posting false to the
 * view model's loading LiveData.
 */
package app.chat.list.detail;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailLoadingStopper implements Action {
    public final ChatDetailViewModel viewModel;

    public ChatDetailLoadingStopper(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(chatDetailViewModel, "this$0");
        // postValue allows a call from any thread; observers get false on the main thread.
        chatDetailViewModel.loading.postValue(Boolean.FALSE);
    }
}
