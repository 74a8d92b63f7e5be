/*
 * Chat detail Action that clears the loading flag by posting false to the view model's loading
 * LiveData.
 */
package app.chat.list.detail;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailLoadingStopperThird implements Action {
    public final ChatDetailViewModel viewModel;

    public ChatDetailLoadingStopperThird(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(chatDetailViewModel, "this$0");
        // postValue is safe to call off the main thread; the change reaches observers there later.
        chatDetailViewModel.loading.postValue(Boolean.FALSE);
    }
}
