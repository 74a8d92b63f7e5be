/*
 * Holds in-app message state shared between threads: the queued messages, a record of shown
 * messages stored as JSON objects with id, variant_group_id and sent fields, and locks that
 * callers take around them. loadShown rebuilds the shown record from indexed shared-preference
 * keys, and isAlreadyShown checks a message against that record while the caller holds lock.
 * removeMessage synchronizes on the store itself.
 */
package app.inapp.dialog;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageStore {
    /**
     * Guards shownMessages; isAlreadyShown relies on the caller already holding it.
     */
    public final Object lock = new Object();
    /**
     * Replaced as a whole by loadShown; elsewhere entries are appended under lock.
     */
    public JSONArray shownMessages = new JSONArray();
    public final Set<String> shownIds = new HashSet<String>();
    public final Set<String> messageIds = new HashSet<String>();

    /**
     * The message queue. Removals synchronize on the store, and readers copy it while holding both
     * the store's monitor and queueLock.
     */
    public final List<InAppMessage> messages = new LinkedList<InAppMessage>();

    // on queue
    public final Object queueLock = new Object();

    public boolean isEnabled = true;

    /**
     * Removes only the first message with a matching id. Breaking right after the list removal
     * stops the iterator from being advanced after the list has changed, which would throw.
     */
    public synchronized void removeMessage(String messageId) {
        Iterator<InAppMessage> i = this.messages.iterator();
        while (i.hasNext()) {
            InAppMessage e = i.next();
            if (e.messageId.equals(messageId)) {
                this.messages.remove(e);
                break;
            }
        }
    }

    // called while holding lock
    public final boolean isAlreadyShown(InAppMessage message) {
        // iterate the message's variant group id
        boolean shouldShow = true;

        // Stops at the first matching entry, so the cost is at most one pass over the shown
        // record.
        for (int i = 0; i < shownMessages.length(); i++) {
            JSONObject shown = shownMessages.optJSONObject(i);
            // Example: an entry with group "g1" blocks every message in group "g1", whatever its
            // id. An entry with no group blocks only a message with the same id.
            String variantGroupId = shown.optString("variant_group_id", "");
            if (!variantGroupId.equals("")) {
                // message belonging to a variant group
                if (variantGroupId.equals(message.variantGroupId)) {
                    shouldShow = false;
                    break;
                }
            } else {
                // message without a variant group
                // already shown notification, don't show.
                if (shown.optString("id", "").equals(message.messageId)) {
                    shouldShow = false;
                    break;
                }
            }
        }
        // shouldShow is inverted, so true means the message was already shown and should be
        // dropped.
        return !shouldShow;
    }

    /**
     * Reads the count key, then the id and group of each index from 0 to count-1. A missing count
     * gives no entries, and missing fields read as empty strings.
     */
    public final void loadShown(SharedPreferences prefs) {
        // load shown messages
        int showCount = prefs.getInt(String.format(Locale.US, "%1$s.count", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL"), 0);

        // Replaces the record instead of adding to it, so entries in memory that were never saved
        // are lost on reload.
        shownMessages = new JSONArray();

        for (int i = 0; i < showCount; i++) {
            // Example: index 0 reads the keys "<prefix>[0].id" and "<prefix>[0].variant_group_id".
            // Locale.US keeps the index digits ASCII on every device.
            String id = prefs.getString(String.format(Locale.US, "%1$s[%2$d].%3$s", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", i, "id"), "");
            String variantGroupId = prefs.getString(String.format(Locale.US, "%1$s[%2$d].%3$s", "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", i, "variant_group_id"), "");

            HashMap<String, String> result = new HashMap<String, String>();
            result.put("id", id);
            result.put("sent", "1");
            result.put("variant_group_id", variantGroupId);
            shownMessages.put(new JSONObject(result));
        }
    }
}
