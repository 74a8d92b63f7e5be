/*
 * Action with no input that switches the chat detail loading flag off by posting false to the view
 * model's LiveData.
 */
package app.chat.list.detail;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailLoadingStopperBound implements Action {
    public final ChatDetailViewModel viewModel;

    public ChatDetailLoadingStopperBound(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(chatDetailViewModel, "this$0");
        // If several values are posted before the main thread runs, observers see only the last
        // one.
        chatDetailViewModel.loading.postValue(Boolean.FALSE);
    }
}
