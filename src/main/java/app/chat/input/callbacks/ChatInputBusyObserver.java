/*
 * Switches the chat input to busy. It sets loading to true and the input visibility to View.GONE,
 * so the input disappears without leaving space. The Disposable given by RxJava is not used.
 */
package app.chat.input.callbacks;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel;

public final class ChatInputBusyObserver implements Consumer<Disposable> {

    public final ChatInputViewModel viewModel;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Disposable disposable) {
        ChatInputViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(true);
        viewModel.inputVisibility.setValue(View.GONE);
    }

    public ChatInputBusyObserver(ChatInputViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
