/*
 * Holds the application component in a public field for the chat detail view model's Marker type.
 */
package app.di;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public class ChatDetailViewModelFactory implements ChatDetailViewModel.Marker {

    public final AppComponent2 component;

    public ChatDetailViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
