package app.notification.data.mapping;

import b1.a.i.b.t_2;
import b1.a.i.b.v;

import d1.n.c.Intrinsics;

import t.a.a.a.notification.model.NotificationSummary;

public final class NotificationMarkReadOnSubscribe implements v {

    @Override
    public final void a(t_2 callback) {
        NotificationSummary this_doAfterSuccess = this.notification;
        Intrinsics.e(this_doAfterSuccess, "$notification");
        // read is set before the summary goes to the callback, so whatever receives it already
        // sees read as true.
        this_doAfterSuccess.read = true;
        ((b1.a.i.e.e.f.a.a_2) callback).b(this_doAfterSuccess);
        return;
    }
    public NotificationMarkReadOnSubscribe(NotificationSummary notification) {
        this.notification = notification;
    }
    public final NotificationSummary notification;
}
