/*
 * Stores the application component in a public field for the notification detail view model's
 * Factory type.
 */
package app.di;

import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailViewModel;

public class NotificationDetailViewModelFactory implements NotificationDetailViewModel.Factory {

    public final AppComponent2 component;

    public NotificationDetailViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
