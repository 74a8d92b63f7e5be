/*
 * Converts a NotificationStatus response into a NotificationUnread holding the unread count and
 * the has-new flag. Each boxed field is null-checked first, so a response missing either value
 * fails the mapping instead of defaulting to zero or false.
 */
package app.notification.mapper;

import t.a.a.a.notification.model.NotificationUnread;
import app.training.json.NotificationStatus;

public final class UnreadCountMapper implements io.reactivex.rxjava3.functions.Function {
  public static final UnreadCountMapper INSTANCE = new UnreadCountMapper();

  @Override
  public final Object apply(Object obj) {
    NotificationStatus jsonUnreadCount = (NotificationStatus) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonUnreadCount, "response");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonUnreadCount, "notificationUnread");

    Number numUnread = jsonUnreadCount.numOfUnreadNotifications;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(numUnread, "notificationUnread.numOfUnreadNotifications");
    // intValue narrows whatever Number type the JSON produced, so a fractional count such as 3.7
    // becomes 3.
    int numOfUnreadCount = numUnread.intValue();

    Boolean boolUnread = jsonUnreadCount.hasNewNotifications;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(boolUnread, "notificationUnread.hasNewNotifications");
    boolean hasNew = boolUnread.booleanValue();

    return new NotificationUnread(numOfUnreadCount, hasNew);
  }
}
