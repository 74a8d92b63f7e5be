/*
 * Holds the process-wide session state as static fields guarded by lock, which track the session
 * as one of four states. Each setState call also drains the tasks EventDispatcher queued, so a
 * state change releases work waiting on it. stopSession tears down an active session by flushing
 * in-app, notification, event and log buffers before going INACTIVE, while SessionStartTask
 * performs the start side. The class also builds per-session uploaders and context JSON, and
 * fetches the profile JSON by blocking on a background load.
 */
package app.internal;

import app.core.internal.AppContext;
import app.core.internal.BackgroundExecutor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.common.diagnostics.logging.InternalLogger;
import app.inapp.dialog.InAppMessageManager;
import app.inapp.dialog.MessageStore;
import app.inapp.dialog.MarkupCache;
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

public final class SessionManager {
    public enum SessionState {
        INACTIVE, ACTIVATING, ACTIVE, STOPPING;
    }

    public static final Object lock = new Object();
    /**
     * Created once at class load with the user ID known at that moment.
     */
    public static UserProfile profile = new UserProfile(ReproConfig.getUserId(), null);
    public static ExecutorService executor;
    public static File sessionDir;
    public static SessionState state;
    public static Date sessionStartDate;
    public static boolean trackingEnabled;

    static {
        // The static initializer runs before any member is used, so the executor exists and the
        // state starts INACTIVE.
        executor = AppContext.newNamedExecutor("io.repro.android.Session");
        state = SessionState.INACTIVE;
        sessionStartDate = new Date();
        trackingEnabled = true;
    }

    public static void setState(SessionState nextState) {
        DebugLog.info("Session state: " + nextState.toString());
        // Only the state write happens under lock; draining the queued tasks happens afterwards,
        // whatever the new state is.
        synchronized (lock) {
            state = nextState;
        }

        // Run the tasks that were queued until the state changed.
        LinkedList<EventDispatcher.Task2> pendingTasks;
        synchronized (EventDispatcher.LOCK) {
            // The queue is copied and cleared under EventDispatcher.LOCK, then run outside it, so
            // no task runs twice. Tasks queued after the copy wait for the next setState.
            pendingTasks = new LinkedList<>(EventDispatcher.tasks);
            EventDispatcher.tasks.clear();
        }
        for (EventDispatcher.Task2 task : pendingTasks) {
            EventDispatcher.Task2.execute(task, EventDispatcher.MEDIATOR_EXECUTOR);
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

    public static void stopSession() {
        // Only an ACTIVE session is stopped; in any other state the call does nothing.
        if (getState() == SessionState.ACTIVE) {
            DebugLog.debug("Stop session");
            SessionState stopping = SessionState.STOPPING;
            setState(stopping);
            InAppMessageManager manager = InAppMessageManager.getInstance();
            InAppMessageManager.BackgroundDownloader downloadTask = manager.downloader;
            if (downloadTask != null) {
                // The in-app background download is stopped and dropped; SessionStartTask starts a
                // new one.
                InAppMessageManager.BackgroundDownloader.stop(downloadTask);
                manager.downloader = null;
            }
            // Re-reading the state catches another thread having changed it after STOPPING was
            // set. In that case nothing is flushed and the state is left as that thread set it.
            if (getState() != stopping) {
                DebugLog.debug("Didn't flush session because it's still active");
            } else {
                DebugLog.debug("Flash session");

                // Track events.
                if (ReproConfig.runtimeState.isTrackable()) {
                    InAppMessageManager manager2 = InAppMessageManager.getInstance();
                    manager2.saveShownMessages(false);
                    MessageStore store = manager2.tracker;
                    synchronized (store.queueLock) {
                        store.messages.clear();
                    }
                    synchronized (store.lock) {
                        store.shownIds.clear();
                        store.messageIds.clear();
                    }
                    Application application = AppContext.getApplication();
                    synchronized (DeviceUtils.class) {
                        OpenedNotificationStore.clearOpenedNotifications(application);
                    }
                    EventTracker.trackEvent(Event.EventType.EventTypeInternalMoveToBackground, "___repro___move_to_background", Collections.<String, Object>emptyMap());
                    EventTracker.clearPendingEvents();

                    // The flush and the reset happen under one hold of DebugLog.lock, so other
                    // code taking that lock can't log between writing the file and replacing the
                    // arrays.
                    synchronized (DebugLog.lock) {
                        DebugLog.flushToFile();
                        DebugLog.logs = new JSONArray();
                        DebugLog.events = new JSONArray();
                    }
                    // No session directory is recorded until the next SessionStartTask creates
                    // one.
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

    public static EventChunkUploader createSessionInfo(File dir) {
        EventChunkUploader uploader = null;
        ReproConfig.RuntimeState runtimeState = ReproConfig.runtimeState;
        int interval;
        synchronized (runtimeState) {
            // The upload interval is read under the runtime state's lock. The uploader gets it
            // along with the responded-at offset and ReproConfig.getSessionId().
            interval = runtimeState.dataUploadInterval;
        }
        long respond = ReproConfig.runtimeState.getRespondedAt();
        String apiKey = ReproConfig.getSessionId();
        uploader = new EventChunkUploader(dir, interval, respond, apiKey);
        return uploader;
    }

    public static boolean isTrackingEnabled() {
        synchronized (lock) {
            return trackingEnabled;
        }
    }

    public static void clearInAppMessageIds() {
        synchronized (SessionManager.class) {
            ArrayList<String> messageIds;
            synchronized (InAppMessageManager.class) {
                // Lock order is SessionManager.class, then InAppMessageManager.class, which is
                // released while cached markup is deleted and taken again for the preference edit.
                JSONArray array = InAppMessageManager.getHtmlMessageIds();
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
            // The stored IDs are collected first so their cached markup is deleted before the ID
            // list itself is removed. commit writes that removal synchronously.
            MarkupCache.getInstance().deleteMessages(messageIds);
            synchronized (InAppMessageManager.class) {
                SharedPreferences.Editor editor = AppContext.getApplication().getSharedPreferences("io.repro.html-inapp", Context.MODE_PRIVATE).edit();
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

    public static JSONObject getProfileJson() {
        UserProfile storage = getProfile();
        // The profile must be non-null before a load is posted; the caller then blocks until
        // ConfigLoader counts the latch down.
        Objects.requireNonNull(storage);
        CountDownLatch latch = new CountDownLatch(1);
        BackgroundExecutor.instance.post(new ConfigLoader(storage, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            // On interrupt the flag is restored, and remoteProfile is returned in whatever state
            // it is in.
            Thread.currentThread().interrupt();
            DebugLog.error("Synchronization for profile cloning failed.");
        }
        return storage.remoteProfile;
    }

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
