/*
 * Scales a loaded bitmap for a big-picture notification and hands it to the BigPictureNotification
 * held as the callback. A null bitmap, a load error, bounds that fail the validity check, or a
 * failure while scaling or showing all take the same fallback. That fallback calls
 * showBigTextNotification with the notification's builder, context, extras and id. The target is
 * 450 density-independent pixels on the width or the height, chosen by the first scale-type entry,
 * with the other side scaled in proportion. Every path casts the callback, so it must be a
 * BigPictureNotification.
 */
package app.internal;

import android.content.Context;
import android.graphics.Bitmap;

import app.http.util.BitmapCallback;
import app.http.util.ImageSize;
import app.http.util.ScaleTypeSwitchMap;

public class BitmapLoadCallback implements BitmapCallback {

    public final Context context;
    public final PushNotificationReceiver.PushCallback callback;

    /**
     * The receiver argument is not stored; the fallback reaches the receiver through the
     * callback's pushRenderer instead.
     */
    public BitmapLoadCallback(PushNotificationReceiver pushNotificationReceiver, PushNotificationReceiver.PushCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap skips all scaling and shows the big-text notification.
        if (bitmap == null) {
            new IllegalArgumentException("BigPicture Image format should be JPEG, GIF or PNG.");
            final BigPictureNotification notification = (BigPictureNotification) callback;
            notification.pushRenderer.showBigTextNotification(notification.notificationBuilder, notification.context, notification.extras, notification.notificationId);
            return;
        }
        // With a display density of 2.0 the limit is 900 pixels; a density of 0 gives 0, which
        // fails the sizeLimit > 0 checks below.
        final int sizeLimit = Math.round(450 * context.getResources().getDisplayMetrics().density);
        ImageSize bounds = new ImageSize(bitmap.getWidth(), bitmap.getHeight());
        // The scale type is always the first one
        final int[] scaleTypes = ScaleTypeSwitchMap.$SwitchMap$b1$b$a$k$i;
        switch (scaleTypes[0]) {
            // Fit to width: for a 1200x800 bitmap and a limit of 900, ratio 0.75 gives 900x600.
            case 1:
                if (bounds.isValid() && sizeLimit > 0) {
                    final float ratio = (float) sizeLimit / bounds.mWidth;
                    final int height = (int) (bounds.mHeight * ratio);
                    bounds = new ImageSize(sizeLimit, height);
                    break;
                }
                // On invalid bounds or a zero limit the original bitmap size is kept, and it is
                // still checked below.
                SdkLog.warn("bounds for calculation were not valid");
                break;
            // Fit to height: for the same 1200x800 bitmap, ratio 900/800 = 1.125 gives 1350x900.
            case 2:
                if (bounds.isValid() && sizeLimit > 0) {
                    final float ratio = (float) sizeLimit / bounds.mHeight;
                    final int width = (int) (bounds.mWidth * ratio);
                    bounds = new ImageSize(width, sizeLimit);
                    break;
                }
                SdkLog.warn("bounds for calculation were not valid");
                break;
            // Any other scale type sets a 0x0 bound for the validity check below.
            default:
                bounds = new ImageSize(0, 0);
                break;
        }
        if (!bounds.isValid()) {
            new IllegalArgumentException("Calculate Bounds failed. Please check parameters.");
            final BigPictureNotification notification = (BigPictureNotification) callback;
            notification.pushRenderer.showBigTextNotification(notification.notificationBuilder, notification.context, notification.extras, notification.notificationId);
            return;
        }
        // The catch also covers the callback's onBitmapLoaded, so a failure while building or
        // showing the picture notification also falls back to big text.
        try {
            final Bitmap resized = Bitmap.createScaledBitmap(bitmap, bounds.mWidth, bounds.mHeight, true);
            ((BigPictureNotification) callback).onBitmapLoaded(resized);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            final BigPictureNotification notification = (BigPictureNotification) callback;
            notification.pushRenderer.showBigTextNotification(notification.notificationBuilder, notification.context, notification.extras, notification.notificationId);
        }
    }

    /**
     * A failed image load takes the same big-text fallback as a null bitmap.
     */
    public void onError(Throwable t) {
        final BigPictureNotification notification = (BigPictureNotification) callback;
        notification.pushRenderer.showBigTextNotification(notification.notificationBuilder, notification.context, notification.extras, notification.notificationId);
    }
}
