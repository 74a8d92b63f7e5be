/*
 * Holds the application component in a public field for the chat input view model's Factory type.
 */
package app.di;

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel;

public class ChatInputViewModelFactory implements ChatInputViewModel.Factory {

    public final AppComponent2 component;

    public ChatInputViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
