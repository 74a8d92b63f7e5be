/*
 * Takes the chat input out of its busy state. It sets loading to false and makes the input visible
 * again, undoing the busy consumers. As an argument-free RxJava Action, it can run when a stream
 * ends.
 */
package app.chat.input.callbacks;

import android.view.View;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel;

public final class ChatInputClearRunnable implements Action {

    public final ChatInputViewModel viewModel;

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ChatInputViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(false);
        viewModel.inputVisibility.setValue(View.VISIBLE);
    }

    public ChatInputClearRunnable(ChatInputViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
