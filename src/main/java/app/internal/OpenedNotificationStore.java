/*
 * Keeps a list of opened push notification IDs in the default shared preferences as indexed keys.
 * A count key holds the list length, and each index has an id key and a tracked_at key. Saving
 * appends at the current count, loading reads indices from 0 to count-1, and clearing removes
 * every indexed key and then the count. Every method is static synchronized on the class, so saves
 * within the process cannot both claim the same index. Exceptions are swallowed, so a failure
 * means nothing is saved or a shorter list is returned.
 */
package app.internal;

import app.core.internal.AppContext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stores opened push notifications in the default shared preferences.
 */
@SuppressLint("CommitPrefEdits")
public class OpenedNotificationStore {
    public static synchronized void saveOpenedNotification(Context context, String pushNotificationId) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = pref.edit();
            // For example, a stored count of 2 writes the entry at index 2 and raises the count to
            // 3.
            int count = pref.getInt(countKey(), 0);
            editor.putInt(countKey(), count + 1);
            editor.putString(idKey(count), pushNotificationId);
            editor.putString(trackedAtKey(count), AppContext.formatCompactTimestamp(new Date()));
            // commit writes synchronously, so a load that follows sees the new entry.
            editor.commit();
        } catch (Exception e) {
            // swallow
        }
    }

    /**
     * If an exception occurs mid-loop, the entries gathered so far are still returned.
     */
    public static synchronized ArrayList<Map<String, String>> loadOpenedNotifications(Context context) {
        ArrayList<Map<String, String>> notifications = new ArrayList<>();

        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            int count = pref.getInt(countKey(), 0);
            for (int i = 0; i < count; i++) {
                final String id = pref.getString(idKey(i), "");
                final String trackedAt = pref.getString(trackedAtKey(i), "");
                // An empty string marks a missing key, so incomplete entries are skipped and the
                // list can be shorter than count.
                if (!id.isEmpty() && !trackedAt.isEmpty()) {
                    notifications.add(new HashMap<String, String>() {{
                        put("push_notification_id", id);
                        put("tracked_at", trackedAt);
                    }});
                }
            }
        } catch (Exception e) {
            // swallow
        }

        return notifications;
    }

    public static synchronized void clearOpenedNotifications(Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = pref.edit();
            int count = pref.getInt(countKey(), 0);
            // Removal is bounded by the stored count, the same range saving writes into.
            for (int i = 0; i < count; i++) {
                editor.remove(idKey(i));
                editor.remove(trackedAtKey(i));
            }
            editor.remove(countKey());
            editor.commit();
        } catch (Exception e) {
            // swallow
        }
    }

    public static String countKey() {
        return String.format(Locale.US, "%s.count", OPENED_NOTIFICATION_KEY_BASE);
    }

    /**
     * Locale.US keeps the index in ASCII digits, so keys match across device locales; idKey(3)
     * yields the base followed by [3].id.
     */
    public static String idKey(int index) {
        return String.format(Locale.US, "%s[%d].id", OPENED_NOTIFICATION_KEY_BASE, index);
    }

    public static String trackedAtKey(int index) {
        return String.format(Locale.US, "%s[%d].tracked_at", OPENED_NOTIFICATION_KEY_BASE, index);
    }

    /**
     * Prefix shared by the count key and every indexed key.
     */
    private static final String OPENED_NOTIFICATION_KEY_BASE = "io.repro.android.notification.OPENED_NOTIFICATION_KEY_BASE";
}
