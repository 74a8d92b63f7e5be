/*
 * Consumer of the Disposable given at subscription time; it turns the chat detail screen's loading
 * flag on by posting true.
 */
package app.chat.list.detail;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailErrorConsumer implements Consumer {
    public final ChatDetailViewModel viewModel;

    public ChatDetailErrorConsumer(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object subscription) {
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        // The cast only matches the subscribe callback's argument type; the Disposable is not kept
        // or disposed.
        Disposable disposable = (Disposable) subscription;
        Intrinsics.checkNotNullParameter(chatDetailViewModel, "this$0");
        // The flag stays true until something posts false to the same LiveData.
        chatDetailViewModel.loading.postValue(Boolean.TRUE);
    }
}
