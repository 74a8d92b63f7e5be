/*
 * Error callback that sets the captured summary's read flag back to false, reversing what
 * NotificationMarkReadOnSubscribe sets; the error value itself is ignored.
 */
package app.notification.data.mapping;

import io.reactivex.rxjava3.functions.Consumer;

import t.a.a.a.notification.model.NotificationSummary;

public final class NotificationMarkUnreadOnError implements Consumer {
    public final NotificationSummary notification;

    public NotificationMarkUnreadOnError(final NotificationSummary notification) {
        this.notification = notification;
    }

    @Override
    public final void accept(final Object o) {
        this.notification.setRead(false);
    }
}
