/*
 * Single source that marks the captured notification summary as read and emits that same object as
 * its success value. It does both synchronously on each subscription.
 */
package app.notification.data.mapping;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import t.a.a.a.notification.model.NotificationSummary;

public final class NotificationMarkReadOnSubscribe implements SingleOnSubscribe {

    @Override
    public final void subscribe(SingleEmitter callback) {
        NotificationSummary this_doAfterSuccess = this.notification;
        // Throws NullPointerException if the summary is null, before any state changes.
        Intrinsics.checkNotNullParameter(this_doAfterSuccess, "$notification");
        this_doAfterSuccess.setRead(true);
        callback.onSuccess(this_doAfterSuccess);
        return;
    }
    public NotificationMarkReadOnSubscribe(NotificationSummary notification) {
        this.notification = notification;
    }
    public final NotificationSummary notification;
}
