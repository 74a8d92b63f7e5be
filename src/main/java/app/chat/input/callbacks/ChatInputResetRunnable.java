/*
 * Ends the busy state of the chat input. It clears loading and sets the input back to
 * View.VISIBLE, which reverses what ChatInputBusyConsumer and ChatInputBusyObserver set.
 */
package app.chat.input.callbacks;

import android.view.View;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel;

public final class ChatInputResetRunnable implements Action {

    public final ChatInputViewModel viewModel;

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ChatInputViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(false);
        viewModel.inputVisibility.setValue(View.VISIBLE);
    }

    public ChatInputResetRunnable(ChatInputViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
