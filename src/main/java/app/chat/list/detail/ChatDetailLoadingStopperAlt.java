/*
 * Chat detail Action that ends the loading state: each run posts false to the view model's loading
 * LiveData.
 */
package app.chat.list.detail;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailLoadingStopperAlt implements Action {
    public final ChatDetailViewModel viewModel;

    public ChatDetailLoadingStopperAlt(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(chatDetailViewModel, "this$0");
        // Posting, not setting, so a background scheduler can run it; observers are updated on the
        // main thread.
        chatDetailViewModel.loading.postValue(Boolean.FALSE);
    }
}
