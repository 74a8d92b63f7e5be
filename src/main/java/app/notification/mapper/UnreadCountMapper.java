package app.notification.mapper;

import t.a.a.a.notification.model.NotificationUnread;
import app.training.json.NotificationStatus;

public final class UnreadCountMapper implements b1.a.i.d.j {
  public static final UnreadCountMapper INSTANCE = new UnreadCountMapper();

  @Override
  public final Object apply(Object obj) {
    NotificationStatus jsonUnreadCount = (NotificationStatus) obj;
    d1.n.c.j.d(jsonUnreadCount, "response");
    d1.n.c.j.e(jsonUnreadCount, "notificationUnread");

    Number numUnread = jsonUnreadCount.numOfUnreadNotifications;
    d1.n.c.j.d(numUnread, "notificationUnread.numOfUnreadNotifications");
    int numOfUnreadCount = numUnread.intValue();

    Boolean boolUnread = jsonUnreadCount.hasNewNotifications;
    d1.n.c.j.d(boolUnread, "notificationUnread.hasNewNotifications");
    boolean hasNew = boolUnread.booleanValue();

    return new NotificationUnread(numOfUnreadCount, hasNew);
  }
}
