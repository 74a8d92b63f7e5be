/*
 * Maps an HTTP response body to the NotificationSummary captured at construction and discards the
 * body, so a stream can carry on with that summary once the response arrives; input that is not a
 * ResponseBody fails the cast.
 */
package app.notification.mapper;

import t.a.a.a.notification.model.NotificationSummary;

public final class ConstantNotificationMapper implements io.reactivex.rxjava3.functions.Function {
  public final NotificationSummary notification;

  public ConstantNotificationMapper(NotificationSummary notificationSummary) {
    this.notification = notificationSummary;
  }

  @Override
  public final Object apply(Object obj) {
    NotificationSummary notification = this.notification;
    okhttp3.ResponseBody response = (okhttp3.ResponseBody) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notification, "$notification");
    return notification;
  }
}
