/*
 * Consumer run with the Disposable when a subscription starts; it posts true to the chat detail
 * view model's loading LiveData.
 */
package app.chat.list.detail;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public final class ChatDetailSuccessConsumerBound implements Consumer {
    public final ChatDetailViewModel viewModel;

    public ChatDetailSuccessConsumerBound(ChatDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object subscription) {
        ChatDetailViewModel chatDetailViewModel = this.viewModel;
        // The Disposable is cast only to match the subscribe callback and is not kept.
        Disposable disposable = (Disposable) subscription;
        Intrinsics.checkNotNullParameter(chatDetailViewModel, "this$0");
        // The loading flag stays on until a matching Action or consumer posts false.
        chatDetailViewModel.loading.postValue(Boolean.TRUE);
    }
}
