/*
 * Holds the application component in a public field for the starred-chat list view model's
 * Listener type.
 */
package app.di;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;

public class ChatStarListViewModelFactory implements ChatStarListViewModel.Listener {

    public final AppComponent2 component;

    public ChatStarListViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
