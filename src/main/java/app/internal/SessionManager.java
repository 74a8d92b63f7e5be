package app.internal;

import android.app.Application;
import android.content.SharedPreferences;

import app.common.util.log.InternalLogger;
import app.inapp.dialog.InAppMessageManager;
import app.inapp.dialog.MessageStore;
import app.event.trigger.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static holder for session state. lock guards state, sessionDir, sessionStartDate, profile and
 * trackingEnabled.
 */
public final class SessionManager {
    public enum SessionState {
        INACTIVE, ACTIVATING, ACTIVE, STOPPING;
    }

    public static final Object lock = new Object();
    public static UserProfile profile = new UserProfile(SdkConfig.getUserId(), null);
    public static ExecutorService executor;
    public static File sessionDir;
    public static SessionState state;
    public static Date sessionStartDate;
    public static boolean trackingEnabled;

    static {
        executor = AppContext.newNamedExecutor("io.repro.android.Session");
        state = SessionState.INACTIVE;
        sessionStartDate = new Date();
        trackingEnabled = true;
    }

    /**
     * The state is set under lock. Queued tasks are copied and cleared under queueLock, then run
     * after it is released, so tasks queued meanwhile go to the next batch.
     */
    public static void setState(SessionState nextState) {
        DebugLog.info("Session state: " + nextState.toString());
        synchronized (lock) {
            state = nextState;
        }

        // Run the tasks that were queued until the state changed.
        LinkedList<SessionController.PendingTask> pendingTasks;
        synchronized (SessionController.queueLock) {
            pendingTasks = new LinkedList<>(SessionController.pendingTasks);
            SessionController.pendingTasks.clear();
        }
        for (SessionController.PendingTask task : pendingTasks) {
            SessionController.PendingTask.execute(task, SessionController.MEDIATOR_EXECUTOR);
        }
    }

    public static SessionState getState() {
        synchronized (lock) {
            return state;
        }
    }

    public static boolean isInactive() {
        return getState() == SessionState.INACTIVE;
    }

    public static void setSessionDir(File dir) {
        synchronized (lock) {
            SessionManager.sessionDir = dir;
        }
    }

    public static File getSessionDir() {
        synchronized (lock) {
            return sessionDir;
        }
    }

    /**
     * This acts only from ACTIVE. After setting STOPPING, the state is checked again; if another
     * thread changed it, the flush is skipped and the state is left alone.
     */
    public static void stopSession() {
        if (getState() == SessionState.ACTIVE) {
            DebugLog.debug("Stop session");
            SessionState stopping = SessionState.STOPPING;
            setState(stopping);
            InAppMessageManager manager = InAppMessageManager.getInstance();
            InAppMessageManager.DownloadTask downloadTask = manager.downloadTask;
            if (downloadTask != null) {
                InAppMessageManager.DownloadTask.cancel(downloadTask);
                manager.downloadTask = null;
            }
            if (getState() != stopping) {
                DebugLog.debug("Didn't flush session because it's still active");
            } else {
                DebugLog.debug("Flash session");

                // Track events.
                if (SdkConfig.runtimeState.isTrackable()) {
                    InAppMessageManager manager2 = InAppMessageManager.getInstance();
                    // Shown messages are saved before the in-memory message lists are emptied.
                    manager2.saveShownMessages(false);
                    MessageStore store = manager2.store;
                    synchronized (store.messagesLock) {
                        store.messages = new JSONArray();
                    }
                    synchronized (store.shownLock) {
                        store.shownMessageIds.clear();
                        store.pendingMessageIds.clear();
                    }
                    Application application = AppContext.getApplication();
                    synchronized (DeviceUtils.class) {
                        NotificationHelper.clearOpenedNotifications(application);
                    }
                    EventTracker.trackEvent(Event.EventType.EventTypeInternalMoveToBackground, "___repro___move_to_background", Collections.<String, Object>emptyMap());
                    EventTracker.clearPendingEvents();

                    // The log is flushed to file before its buffers are reset, so buffered entries
                    // are written first.
                    DebugLog.flushToFile();
                    synchronized (DebugLog.bufferLock) {
                        DebugLog.currentEntry = null;
                        DebugLog.entries = new JSONArray();
                        DebugLog.uploading = false;
                        DebugLog.pendingEntries = new JSONArray();
                        DebugLog.lastEntry = null;
                    }
                    setSessionDir(null);
                } else {
                    DebugLog.warn("Didn't save session info because tracking is disabled");
                }
                setState(SessionState.INACTIVE);
            }
        }
    }

    public static Date getSessionDate() {
        synchronized (lock) {
            return sessionStartDate;
        }
    }

    /**
     * The interval is read under the runtimeState monitor. The remaining values come from getters.
     */
    public static EventChunkUploader createSessionInfo(File dir) {
        EventChunkUploader uploader = null;
        SdkConfig.RuntimeState runtimeState = SdkConfig.runtimeState;
        int interval;
        synchronized (runtimeState) {
            interval = runtimeState.eventsUploadInterval;
        }
        long respond = SdkConfig.runtimeState.getRespondedAt();
        String apiKey = SdkConfig.getApiKey();
        uploader = new EventChunkUploader(dir, interval, respond, apiKey);
        return uploader;
    }

    public static boolean isTrackingEnabled() {
        synchronized (lock) {
            return trackingEnabled;
        }
    }

    /**
     * This takes SessionManager.class before InAppMessageManager.class. The ids are collected,
     * their cached messages deleted, then the stored list is removed with a synchronous commit.
     */
    public static void clearInAppMessageIds() {
        synchronized (SessionManager.class) {
            ArrayList<String> messageIds;
            synchronized (InAppMessageManager.class) {
                JSONArray array = InAppMessageManager.loadHtmlMessageIds();
                messageIds = new ArrayList<>();
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        String messageId = array.optString(i);
                        if (messageId != null) {
                            messageIds.add(messageId);
                        }
                    }
                }
            }
            HtmlMessageCache.deleteMessages(messageIds);
            synchronized (InAppMessageManager.class) {
                SharedPreferences.Editor editor = AppContext.getApplication().getSharedPreferences("io.repro.html-inapp", 0).edit();
                editor.remove("message_id_list");
                editor.commit();
            }
        }
    }

    public static UserProfile getProfile() {
        synchronized (lock) {
            return profile;
        }
    }

    /**
     * Posts ConfigLoader to SdkThread and blocks until it counts down. If interrupted, it returns
     * storage.json without waiting.
     */
    public static JSONObject getProfileJson() {
        UserProfile storage = getProfile();
        Objects.requireNonNull(storage);
        CountDownLatch latch = new CountDownLatch(1);
        SdkThread.shared.post(new ConfigLoader(storage, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            DebugLog.error("Synchronization for profile cloning failed.");
        }
        return storage.json;
    }

    /**
     * Returns null when SessionContext construction throws JSONException.
     */
    public static JSONObject buildSessionContext(String sessionId) {
        SessionContext context = null;
        try {
            context = new SessionContext(AppContext.getApplication(), sessionId);
        } catch (JSONException e) {
            InternalLogger.log("Couldn't build session context: " + e.getLocalizedMessage());
        }
        return context;
    }
}
