/*
 * Consumer of the subscription's Disposable that marks the chat detail screen as loading by
 * posting true to the view model's LiveData.
 */
package app.chat.list.detail;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailSuccessConsumer implements Consumer {
    public final ChatDetailViewModel viewModel;

    public ChatDetailSuccessConsumer(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object subscription) {
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        // The Disposable is only cast to fit the subscribe callback; it is not kept or disposed.
        Disposable disposable = (Disposable) subscription;
        Intrinsics.checkNotNullParameter(chatDetailViewModel, "this$0");
        // Stays true until something posts false to the same loading LiveData.
        chatDetailViewModel.loading.postValue(Boolean.TRUE);
    }
}
