/*
 * Turns a broadcast that carries a push payload into a system notification. onReceive drops
 * intents without extras, without rpr_body, or whose id was already recorded. Otherwise it records
 * the id and builds a notification with a title, body, icon and a PendingIntent that rebroadcasts
 * the extras to IntentHandler. On Android O devices, for apps that target O, it first creates or
 * updates a channel from manifest meta-data. If rpr_picture names a supported image, the image is
 * fetched asynchronously and passed on with the builder to BigPictureNotification. If not, a
 * big-text notification gets its sound and accent colour and is posted at once under a tag built
 * from the push id.
 */
package app.internal;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import io.repro.android.notification.IntentHandler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.util.BitmapResponseHandler;
import app.http.util.ConnectionTask;
import app.http.util.HttpUtil;
import app.common.diagnostics.logging.InternalLogger;
import app.core.internal.AppContext;

public class PushNotificationReceiver extends BroadcastReceiver
{
    /**
     * The source of the request codes that keep each notification's PendingIntent and id distinct.
     */
    public final Random random = new Random();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Null arguments are ignored without logging.
        if (context == null || intent == null) return;

        Bundle bundle = intent.getExtras();
        if (bundle == null)
        {
            DebugLog.debug("Ignore push notification: bundle is null");
            return;
        }

        if (!bundle.containsKey("rpr_body"))
        {
            DebugLog.debug("Ignore push notification: " + bundle.toString());
            return;
        }

        if (isDuplicate(context, bundle))
        {
            DebugLog.debug("Ignore push notification: already received: " + bundle.toString());
            return;
        }

        DebugLog.debug("Mark push notification as received: " + bundle.toString());
        // The id is recorded before the notification is built, so a redelivery is ignored even if
        // a later step throws.
        markReceived(context, bundle);

        // The system matches PendingIntents by intent and request code, so a random code keeps an
        // earlier notification's extras from being reused; the same number is also the
        // notification id.
        int requestCode = random.nextInt();
        Intent newIntent = new Intent(context, IntentHandler.class);
        newIntent.setAction("io.repro.android.notification.IntentHandler.START_ACTIVITY");
        newIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode,
                newIntent, 0);
        Notification.Builder builder = new Notification.Builder(context);

        String title = getTitle(context, bundle);
        String body = getBody(context, bundle);
        builder.setContentTitle(title).setContentText(body);

        int iconId = getIconId(context, bundle);
        Bitmap bitmap = null;

        builder.setSmallIcon(iconId).setLargeIcon(bitmap).
                setContentIntent(pendingIntent).setAutoCancel(true);

        ApplicationInfo targetInfo = AppContext.getApplicationInfo(context, 0);
        // Both the app's target SDK and the device SDK must be at least O; when app info is
        // missing, the target counts as 0 and no channel is touched.
        if ((targetInfo != null ? targetInfo.targetSdkVersion : 0) >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = getChannelId(context);
                // The channel name comes from a string resource id in meta-data; 0 means no name
                // was configured.
                int channelNameRes = AppContext.getMetaDataInt(context, "io.repro.android.PushNotification.ChannelName", 0);
                String channelName = "";
                if (channelNameRes != 0) {
                    channelName = context.getResources().getString(channelNameRes);
                    if (channelName == null || channelName.isEmpty()) {
                        channelName = "";
                    }
                }
                // With an empty id or name, the error is logged and no channel is created, yet the
                // builder still gets the channel id below.
                if (channelId.isEmpty()) {
                    DebugLog.error("Did not create or update the notification channel. Because no channel id was specified.");
                } else if (channelName.isEmpty()) {
                    DebugLog.error("Did not create or update the notification channel(id: " + channelId + "). Because the channel name was not specified.\nIf you specify target channel id, you should also specify its channel name.");
                } else {
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    // The description resource is optional; when it is missing or resolves to an
                    // empty string, an empty description is set.
                    int descriptionRes = AppContext.getMetaDataInt(context, "io.repro.android.PushNotification.ChannelDescription", 0);
                    String description = null;
                    if (descriptionRes != 0) {
                        String descriptionStr = context.getResources().getString(descriptionRes);
                        if (descriptionStr != null && !descriptionStr.isEmpty()) {
                            description = descriptionStr;
                        }
                    }
                    if (description == null) {
                        description = "";
                    }
                    channel.setDescription(description);
                    // The badge is shown unless meta-data explicitly sets ShowBadge to false.
                    boolean showBadge = true;
                    ApplicationInfo info = AppContext.getApplicationInfo(context, PackageManager.GET_META_DATA);
                    if (info != null) {
                        Bundle metaData = info.metaData;
                        if (metaData != null) {
                            showBadge = metaData.getBoolean("io.repro.android.PushNotification.ShowBadge", true);
                        }
                    }
                    channel.setShowBadge(showBadge);
                    ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(channel);
                }
                // Reads the meta-data again and sets the id even when the channel was not created;
                // the id may be empty.
                builder.setChannelId(getChannelId(context));
            }
        }

        // Null unless rpr_picture is JSON whose type is an allowed image format and which holds a
        // url.
        final String pictureUrl = getPictureUrl(bundle.getString("rpr_picture"));
        if (pictureUrl != null) {
            // BigPictureNotification carries the builder, bundle and the same request code, and
            // the response handler is built around the callback and the URL.
            BigPictureNotification notify = new BigPictureNotification(this, builder, context, bundle, requestCode);
            BitmapLoadCallback callback = new BitmapLoadCallback(this, notify, context);

            DebugLog.debug("Fetch image: " + pictureUrl);

            HashMap<String, String> headers = new HashMap<String, String>();
            BitmapResponseHandler handler = new BitmapResponseHandler(null, callback, pictureUrl);

            try
            {
                String urlStr = pictureUrl;
                // The connection is opened on the receiver's thread but run on HttpUtil's
                // executor; an IOException while opening is passed to the handler as error code
                // -1.
                HttpURLConnection c = HttpUtil.openConnection(urlStr, "GET", headers, false);

                HttpUtil.executor.execute(new ConnectionTask(c, handler));
            }
            catch(IOException exception)
            {
                handler.onError(-1, null, exception);
            }
        } else
            showBigTextNotification(builder, context, bundle, requestCode);
    }

    /**
     * Returns the ChannelId meta-data string, or an empty string when there is no app info, no
     * meta-data or no such key.
     */
    public static String getChannelId(Context context) {
        ApplicationInfo appInfo = AppContext.getApplicationInfo(context, PackageManager.GET_META_DATA);
        String id = "";
        if (appInfo != null) {
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                id = metaData.getString("io.repro.android.PushNotification.ChannelId", "");
            }
        }
        if (!id.isEmpty()) {
            return id;
        }
        return "";
    }

    /**
     * Returns rpr_body, or an empty string when the key is absent; onReceive only gets here with
     * rpr_body present.
     */
    public static String getBody(Context context, Bundle bundle) {
        String string;
        if (bundle.containsKey("rpr_body")) {
            string = bundle.getString("rpr_body");
        } else {
            string = "";
        }
        return string;
    }

    /**
     * Uses rpr_title when present, else the app's label; for example, a payload without rpr_title
     * gets the app name as its title, or an empty string if app info cannot be read.
     */
    public static String getTitle(Context context, Bundle bundle) {
        PackageManager packageManager;
        String string;

        if (bundle.containsKey("rpr_title")) {
            string = bundle.getString("rpr_title");
        } else {
            ApplicationInfo applicationInfo =
                    AppContext.getApplicationInfo(context, 0);

            if (applicationInfo != null) {
                packageManager = context.getPackageManager();
                string = packageManager.getApplicationLabel(applicationInfo).toString();
            } else {
                string = "";
            }
        }

        return string;
    }

    /**
     * True only when the repro extra is present, non-null and already in the stored id list; it
     * takes the same InternalLogger class lock as markReceived.
     */
    public static boolean isDuplicate(Context context, Bundle intent)
    {
        if (intent != null)
        {
            if (intent.containsKey("repro"))
            {
                String receivedId = intent.getString("repro");
                synchronized (InternalLogger.class)
                {
                    if (receivedId != null)
                    {
                        String str = receivedId;
                        if (InternalLogger.getReceivedIds(context).contains(str))
                            return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Puts a new id at the front of the stored list and saves it. An id that is already present,
     * or that contains a comma, is not added, and a null id only logs a warning.
     */
    public static void markReceived(Context context, Bundle intent)
    {
        if (intent != null)
        {
            if (intent.containsKey("repro"))
            {
                String receivedId = intent.getString("repro");
                synchronized (InternalLogger.class)
                {
                    if (receivedId != null)
                    {
                        List<String> currentIds = InternalLogger.getReceivedIds(context);
                        if (!currentIds.contains(receivedId))
                        {
                            String id = receivedId;
                            if (!id.contains(","))
                            {
                                currentIds.add(0, id);

                                // keep only the 100 most recent ids
                                while (100 < currentIds.size())
                                    currentIds.remove(currentIds.size() -1);
                                InternalLogger.saveReceivedIds(context, currentIds);
                            }
                            else
                                InternalLogger.logWarning("Push notification ID contains unexpected char: ignore '" + id + '\'');
                        }
                    }
                    else
                        InternalLogger.logWarning("push notification id should be not null");
                }
            }
        }
    }

    /**
     * Fallback order: the drawable named by rpr_icon, then the SmallIcon meta-data resource, then
     * the app's own icon, then the platform default icon.
     */
    private static int getIconId(Context context, Bundle bundle)
    {
        int iconId;
        if (bundle.containsKey("rpr_icon"))
        {
            String iconName = bundle.getString("rpr_icon");
            if (iconName != null && !iconName.isEmpty())
                iconId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            else
                iconId = 0;
        }
        else
            iconId = 0;

        if (iconId != 0)
            return iconId;
        else
        {
            int metaDataIcon = AppContext.getMetaDataInt(context, "io.repro.android.PushNotification.SmallIcon", 0);
            if (metaDataIcon != 0)
                return metaDataIcon;
            else
            {
                ApplicationInfo appInfo = AppContext.getApplicationInfo(context, 0);
                if (appInfo != null)
                    return appInfo.icon != 0 ? appInfo.icon : android.R.mipmap.sym_def_app_icon;
                else
                    return android.R.mipmap.sym_def_app_icon;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void applySound(Notification notification, Context context, Bundle intent)
    {
        // Without an AccentColor resource in meta-data, the colour is set to 0.
        int accentColor = AppContext.getMetaDataInt(context, "io.repro.android.PushNotification.AccentColor", 0);
        notification.color = accentColor != 0 ? context.getResources().getColor(accentColor) : 0;

        int soundId = 0;
        if (intent.containsKey("rpr_sound"))
        {
            String soundName = intent.getString("rpr_sound");
            if (soundName != null && !soundName.isEmpty())
            {
                // rpr_sound names a raw resource; an unknown name resolves to 0 and falls through
                // to the default sound.
                soundId = context.getResources().getIdentifier(soundName, "raw", context.getPackageName());
            }
        }

        if (soundId != 0)
        {
            StringBuilder sb = new StringBuilder();
            sb.append("android.resource://");
            sb.append(context.getPackageName());
            sb.append("/raw/");
            sb.append(soundId);

            Uri soundUri = Uri.parse(sb.toString());
            notification.sound = soundUri;
        }
        else
            notification.defaults |= 1;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void showNotification(Notification notification, Context context, Bundle intent, int notificationId)
    {
        String str;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The tag is "repro-" plus the push id, or just "repro" when there is none; a later notify
        // with the same tag and id replaces this one.
        String receivedId = intent.getString("repro");
        if (receivedId != null)
        {
            String id = receivedId;
            str = "repro-" + id;
        }
        else
            str = "repro";

        String tag = str;
        notificationManager.notify(tag, notificationId, notification);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void showBigTextNotification(Notification.Builder builder, Context context, Bundle bundle, int notificationId)
    {
        String title = getTitle(context, bundle);
        String body = getBody(context, bundle);
        builder.setStyle((new Notification.BigTextStyle()).bigText(body).setBigContentTitle(title));

        // Sound and colour are applied by changing fields of the built Notification, so they must
        // be set before showNotification posts it.
        Notification notification = builder.getNotification();

        applySound(notification, context, bundle);
        showNotification(notification, context, bundle, notificationId);
    }

    /**
     * Returns null for null or malformed JSON, or for a missing type or url, because getString
     * throws a JSONException that is caught.
     */
    private static String getPictureUrl(String pictureJson)
    {
        String url = null;
        if (pictureJson != null)
        {
            try
            {
                JSONObject json = new JSONObject(pictureJson);
                String type = json.getString("type");
                if (type != null)
                {
                    String pattern = "jpg|jpeg|png|gif";
                    // Flag 2 is Pattern.CASE_INSENSITIVE and matches() needs the whole string, so
                    // "PNG" passes and "png2" or "bmp" does not.
                    if (Pattern.compile(pattern, 2).matcher(type).matches())
                    {
                        url = json.getString("url");
                        if (url == null)
                            url = null;
                    }
                }
            }
            catch (JSONException e)
            {
                url = null;
            }
        }

        return url;
    }

    public interface PushCallback {

    }
}
