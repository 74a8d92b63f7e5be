package app.notification.mapper;

import t.a.a.a.notification.model.NotificationSummary;

public final class ConstantNotificationMapper implements b1.a.i.d.j {
  public final NotificationSummary notification;

  public ConstantNotificationMapper(NotificationSummary notificationSummary) {
    this.notification = notificationSummary;
  }

  @Override
  public final Object apply(Object obj) {
    NotificationSummary notification = this.notification;
    f1.m0 response = (f1.m0) obj;
    d1.n.c.j.e(notification, "$notification");
    return notification;
  }
}
