/*
 * Puts the chat input into its busy state. It sets loading to true and hides the input with
 * View.GONE, which also frees its layout space. As an RxJava Consumer of Disposable it fits the
 * on-subscribe hook, and the disposable itself is ignored.
 */
package app.chat.input.callbacks;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel;

public final class ChatInputBusyConsumer implements Consumer<Disposable> {

    public final ChatInputViewModel viewModel;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Disposable disposable) {
        ChatInputViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(true);
        viewModel.inputVisibility.setValue(View.GONE);
    }

    public ChatInputBusyConsumer(ChatInputViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
