/*
 * Keeps the process-wide in-app message state: a queue of displayable messages parsed from a
 * server JSON array, a shown-message list persisted in the default shared preferences, and a map
 * of which message each activity is showing. loadMessages filters only against the shown list that
 * loadShownMessages has already put into the tracker. startBackgroundDownload copies the queue and
 * passes that copy to a MessageSyncTask on the downloader executor, after stopping any earlier
 * downloader. The show tasks claim an activity through canShowMessage and release it with
 * clearActivityMessage. saveShownMessages writes the shown list back in an indexed key layout.
 */
package app.inapp.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.inapp.dialog.InAppMessage;
import app.internal.DebugLog;
import app.ui.helpers.ViewHelpers;
import app.internal.InternalState;
import app.core.internal.AppContext;
import app.common.diagnostics.logging.InternalLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Load in-app messages, decide on which activity they may be shown and keep the record of shown messages.
 */
public class InAppMessageManager {
    /**
     * ShowMessageTask uses this executor to run ShowHtmlMessageTask, so markup fetching leaves the
     * thread that decided to show the message.
     */
    public static final ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.message.InAppMessageManager");
    /**
     * Created lazily by getInstance under the class lock.
     */
    public static InAppMessageManager instance = null;

    /**
     * Shared store guarded by two monitors: tracker.lock for shownMessages, and tracker.queueLock
     * for messages and messageIds. startBackgroundDownload also takes the store's own monitor.
     */
    public final MessageStore tracker;

    /**
     * Most recent downloader; each startBackgroundDownload call stops it and replaces it.
     */
    public BackgroundDownloader downloader;

    public InAppMessageManager() {
        tracker = new MessageStore();
    }

    /**
     * Merges two persisted formats into tracker.shownMessages under tracker.lock.
     * tracker.loadShown reads the indexed format that saveShownMessages writes, and the loop below
     * reads the older string-set key. Legacy ids are read again on every call until
     * saveShownMessages removes the old key.
     */
    public void loadShownMessages() {
        Application application = AppContext.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        Set<String> legacyIds = preferences.getStringSet("io.repro.android.message.SHOW_NOTIFICATION_KEY", null);
        synchronized (tracker.lock) {
            tracker.loadShown(preferences);
            if (legacyIds != null) {
                // Convert ids stored under the old key into shown message entries
                for (String id : legacyIds) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", id);
                    // Legacy ids carry no send state or variant group, so they are recorded as
                    // sent with an empty variant group id.
                    map.put("sent", "1");
                    map.put("variant_group_id", "");
                    tracker.shownMessages.put(new JSONObject(map));
                }
            }
            try {
                // toString(4) pretty-prints with a four-space indent and declares JSONException,
                // hence the catch.
                DebugLog.verbose("unarchiveProperties: \n" + tracker.shownMessages.toString(4));
            } catch (JSONException e) {
                InternalLogger.logError("JSONException:", e);
            }
        }
    }

    /**
     * Parses messageArray into InAppMessage objects, then filters before queueing: elements that
     * fail to parse are logged and skipped, messages without panels are dropped, and messages
     * already shown are dropped. A null array queues nothing. This method only appends to the
     * queue, and messageIds keeps ids from earlier calls, so an id queued before is never queued
     * again. Example: ids a, a, b where b has no panels leave one message a in the queue.
     */
    public void loadMessages(final JSONArray messageArray) {
        Application application = AppContext.getApplication();
        List<InAppMessage> payloads = new ArrayList<>();
        if (messageArray != null) {
            for (int i = 0; i < messageArray.length(); ++i) {
                // A constructor failure skips only this element; the rest of the array is still
                // parsed.
                try {
                    JSONObject jsonObject = messageArray.getJSONObject(i);
                    payloads.add(new InAppMessage(jsonObject, ViewHelpers.isTablet(application)));
                } catch (JSONException e) {
                    InternalLogger.logError("Received a strange response from messages service: " + messageArray.toString(), e);
                } catch (IllegalArgumentException e) {
                    InternalLogger.logError("Received a strange response from messages service: " + messageArray.toString(), e);
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is caught per element, so one oversized message does not
                    // stop the others from loading.
                    InternalLogger.logError("Not enough memory to show load message from package: " + messageArray.toString(), e);
                }
            }
        }

        // Exclude items that have empty panel list.
        for (Iterator<InAppMessage> iterator = payloads.iterator(); iterator.hasNext(); ) {
            InAppMessage payload = iterator.next();
            if (payload.panels == null || payload.panels.isEmpty()) {
                InternalLogger.logInfo(
                        new StringBuilder()
                                .append("Could not retrieve panels for message ")
                                .append(payload.messageId)
                                .append(", will not show the message.")
                                .toString());
                iterator.remove();
            }
        }

        // Drop messages that were already shown, then store the rest once per id.
        Iterator<InAppMessage> shownIterator = payloads.iterator();
        // The shown-state check runs under tracker.lock, the lock that loadShownMessages and
        // saveShownMessages hold while they use shownMessages.
        synchronized (tracker.lock) {
            while (shownIterator.hasNext()) {
                if (tracker.isAlreadyShown(shownIterator.next())) {
                    shownIterator.remove();
                }
            }
        }
        // The two locks are taken one after the other and are never nested in this method.
        synchronized (tracker.queueLock) {
            for (InAppMessage payload : payloads) {
                String messageId = payload.messageId;
                // messageIds gives the per-id check for messages, and both are updated together
                // here.
                if (!tracker.messageIds.contains(messageId)) {
                    tracker.messageIds.add(messageId);
                    tracker.messages.add(payload);
                }
            }
        }
    }

    /**
     * Replaces the current downloader. The old one is flagged stopped, so its MessageSyncTask
     * returns at its next panel check. A new MessageSyncTask gets a snapshot of the queue, and the
     * snapshot size is published to InternalState.messageCountInConfig before the task is
     * submitted.
     */
    public void startBackgroundDownload() {
        BackgroundDownloader previousDownloader = this.downloader;
        if (previousDownloader != null) {
            BackgroundDownloader.stop(previousDownloader);
        }
        BackgroundDownloader newDownloader = new BackgroundDownloader();
        downloader = newDownloader;
        // Holding the new downloader's monitor during setup makes a concurrent stop on it wait
        // until the task has been submitted.
        synchronized (downloader) {
            DebugLog.verbose("BackgroundDownloader started");
            List<InAppMessage> messageList;
            // Both locks, as MessageTriggerTask takes them: loadMessages adds under queueLock and
            // removeMessage removes under the store's monitor.
            synchronized (tracker) {
                synchronized (tracker.queueLock) {
                    // The task works on this copy, so later queue changes do not reach the running
                    // sync.
                    messageList = new ArrayList<>(tracker.messages);
                }
            }
            long listSize = messageList.size();
            synchronized (InternalState.class) {
                InternalState.state.messageCountInConfig = listSize;
            }
            BackgroundDownloader.executor.execute(new MessageSyncTask(newDownloader,  messageList));
        }
    }

    /**
     * Class-synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized InAppMessageManager getInstance() {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    /**
     * Maps each activity to the message it currently shows. Weak keys let an entry disappear once
     * its activity is garbage collected.
     */
    public WeakHashMap<Activity, InAppMessage> activityMessages = new WeakHashMap<Activity, InAppMessage>();

    /**
     * Decides and claims in one step. It returns true and records the message only if no other
     * activity shows the same id, and this activity either shows nothing or already shows this id
     * with allowCurrentMessage true. Example: x is shown on A; asking for x on B gives false, y on
     * A gives false, and x on A gives allowCurrentMessage. The show tasks release a claim with
     * clearActivityMessage when display fails.
     */
    public boolean canShowMessage(Activity activity, InAppMessage message, boolean allowCurrentMessage) {

        boolean isDisplayingOnOtherActivity = false;
        // Messages are compared by messageId, not by object identity, so a reparsed copy of a
        // displayed message still counts as displayed.
        for (final Activity act : activityMessages.keySet()) {
            if (!act.equals(activity)) {
                InAppMessage actMessage = activityMessages.get(act);
                if (actMessage != null && actMessage.messageId.equals(message.messageId)) {
                    isDisplayingOnOtherActivity = true;
                    break;
                }
            }
        }
        if (isDisplayingOnOtherActivity) {
            DebugLog.verbose("Didn't show message because the same in-app message is displaying on another activity");
            return false;
        }

        InAppMessage alreadyDisplaying = activityMessages.get(activity);
        if (alreadyDisplaying == null) {
            // no message is displaying on this activity, store this message
            activityMessages.put(activity, message);
            return true;
        } else {
            // some message is displaying on this activity, see if it is the same message we are trying to display
            if (!alreadyDisplaying.messageId.equals(message.messageId)) {
                DebugLog.verbose("Didn't show message because other in-app message is displaying on this activity");
                return false;
            } else {
                if (allowCurrentMessage) {
                    return true;
                } else {
                    DebugLog.verbose("Didn't show message because the same in-app message is displaying on this activity ");
                    return false;
                }
            }
        }
    }

    /**
     * Always removes the activity's entry, even when it holds a different message id; the mismatch
     * is only logged.
     */
    public void clearActivityMessage(Activity activity, InAppMessage message) {
        InAppMessage displayingMessage = activityMessages.get(activity);
        if (displayingMessage != null && !displayingMessage.messageId.equals(message.messageId)) {
            DebugLog.verbose("Something went wrong: the existing message on this activity is different");
        }
        this.activityMessages.remove(activity);
    }

    /**
     * Writes nothing unless tracker.isEnabled is set. Writes the count and then one key per field.
     * Example: two entries give ...KEY_ALL.count=2, then ...KEY_ALL[0].id through
     * ...KEY_ALL[1].variant_group_id.
     */
    public void saveShownMessages(boolean isInBackground) {
        Application application = AppContext.getApplication();
        // isInBackground chooses apply, which writes asynchronously, over commit, which writes
        // synchronously on the calling thread.
        if (tracker.isEnabled) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
            // The editor is filled under tracker.lock, so the count and the indexed keys come from
            // one view of shownMessages.
            synchronized (tracker.lock) {
                int length = tracker.shownMessages.length();
                editor.putInt(String.format(Locale.US, "%1$s.count",
                        "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL"), length);
                for (int i = 0; i < length; i++) {
                    JSONObject object = tracker.shownMessages.optJSONObject(i);
                    // A slot that is not a JSON object still counts toward the stored count, but
                    // no keys are written for it.
                    if (object == null) {
                        InternalLogger.logInfo("the local data of shownMessages was inconsistent");
                    } else {
                        String id = object.optString("id", "");
                        String variantGroupId = object.optString("variant_group_id", "");
                        // Missing fields fall back to an empty id, sent "1" and an empty variant
                        // group id, the same values loadShownMessages gives legacy ids.
                        String sent = object.optString("sent", "1");
                        editor.putString(String.format(Locale.US, "%1$s[%2$d].%3$s",
                                "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", Integer.valueOf(i), "id"), id);
                        editor.putString(String.format(Locale.US, "%1$s[%2$d].%3$s",
                                "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", Integer.valueOf(i), "sent"), sent);
                        editor.putString(String.format(Locale.US, "%1$s[%2$d].%3$s",
                                "io.repro.android.message.SHOW_NOTIFICATION_KEY_ALL", Integer.valueOf(i),
                                "variant_group_id"), variantGroupId);
                    }
                }
                try {
                    DebugLog.verbose("archiveShownMessages: \n" + tracker.shownMessages.toString(4));
                } catch (JSONException e) {
                    InternalLogger.logError("JSONException:", e);
                }
            }
            // Removing the legacy string-set key in the same edit stops its conversion in
            // loadShownMessages once this edit is written.
            editor.remove("io.repro.android.message.SHOW_NOTIFICATION_KEY");
            if (isInBackground) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    /**
     * Cancellation flag for one MessageSyncTask run. The static helpers read and write stopped
     * only under the instance's monitor, and stop only ever sets the flag to true.
     */
    public static class BackgroundDownloader {
        /**
         * Runs MessageSyncTask instances, separately from the outer executor that handles HTML
         * display.
         */
        public static ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.message.InAppMessageManager.BackgroundDownloader");
        public boolean stopped = false;

        public BackgroundDownloader() {
        }

        public static void stop(BackgroundDownloader downloader) {
            synchronized (downloader) {
                DebugLog.verbose("BackgroundDownloader stopped");
                downloader.stopped = true;
            }
        }

        public static boolean isStopped(BackgroundDownloader downloader) {
            synchronized (downloader) {
                return downloader.stopped;
            }
        }
    }

    /**
     * Reads the stored HTML message id list from its own private preferences file. It returns an
     * empty array when nothing is stored and null when the stored string is not valid JSON, so
     * callers must check for null.
     */
    public static synchronized JSONArray getHtmlMessageIds() {
        SharedPreferences sharedPreferences = AppContext.getApplication().getSharedPreferences("io.repro.html-inapp", Context.MODE_PRIVATE);
        String jsonString = sharedPreferences.getString("message_id_list", null);
        if (jsonString == null) {
            // Nothing stored yet
            return new JSONArray();
        }
        try {
            return new JSONArray(jsonString);
        } catch (JSONException e) {
            DebugLog.errorWithError("HtmlMessageFragment", e);
            return null;
        }
    }
}
