/*
 * Finishes a push notification in big-picture style once its image has loaded. The constructor
 * stores the receiver, builder, context, extras and id. onBitmapLoaded reads the title and body
 * from the extras through PushNotificationReceiver and styles the builder with the bitmap. It then
 * builds the notification, applies sound to it and shows it under the stored id.
 */
package app.internal;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

public class BigPictureNotification implements PushNotificationReceiver.PushCallback {

    public final PushNotificationReceiver pushRenderer;
    public final Notification.Builder notificationBuilder;
    public final Context context;
    public final Bundle extras;
    public final int notificationId;

    public BigPictureNotification(PushNotificationReceiver renderer, Notification.Builder builder, Context ctx, Bundle data, int notifId) {
        pushRenderer = renderer;
        notificationBuilder = builder;
        context = ctx;
        extras = data;
        notificationId = notifId;
    }

    public void onBitmapLoaded(final Bitmap bitmap) {
        final String title = PushNotificationReceiver.getTitle(context, extras);
        final String content = PushNotificationReceiver.getBody(context, extras);
        final Notification.BigPictureStyle style =
                new Notification.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(title)
                        .setSummaryText(content);

        notificationBuilder.setStyle(style);
        // getNotification builds from the builder as styled above, so setStyle has to come first.
        final Notification notification = notificationBuilder.getNotification();
        pushRenderer.applySound(notification, context, extras);
        pushRenderer.showNotification(notification, context, extras, notificationId);
    }
}
