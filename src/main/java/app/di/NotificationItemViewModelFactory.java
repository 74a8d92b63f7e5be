/*
 * Stores the application component in a public field for the notification item view model's
 * Callbacks type.
 */
package app.di;

import jp.prideno.ecp.android.notification.ui.list.item.NotificationItemViewModel;

public class NotificationItemViewModelFactory implements NotificationItemViewModel.Callbacks {

    public final AppComponent2 component;

    public NotificationItemViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
