/*
 * Records SDK events. Each tracked event is timestamped and mirrored as JSON into DebugLog.events,
 * then logged at debug level. It is written to the current session directory, followed by a
 * restart of that directory's chunk uploader, or held in pendingEvents while no session directory
 * exists. Each tracked event is also passed to EventDispatcher.showInAppMessage. trackCustomEvent
 * converts and validates JSON properties before tracking, and setUserProfile sends profile changes
 * as an internal event or, in dry-run mode, only to the in-app message check.
 */
package app.internal;

import app.core.internal.AppContext;
import app.event.trigger.EventFileUtil;
import app.event.trigger.EventRecord;
import app.event.trigger.Event.EventType;
import app.event.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker {
    /**
     * Holds events tracked while no session directory exists; the synchronized methods here guard
     * it through the class monitor.
     */
    public static List<EventRecord> pendingEvents = new ArrayList();

    public static synchronized void clearPendingEvents() {
        pendingEvents.clear();
    }

    public static synchronized void trackEvent(EventType type, String name, Map<String, Object> properties) {
        trackEvent(type, name, properties, null, null);
    }

    public static synchronized void trackEvent(EventType type, String name, Map<String, Object> properties, JSONObject metadata, Map<String, Object> extras) {
        String str;
        EventRecord event = new EventRecord(null);
        event.name = name;
        event.type = type;
        event.properties = properties;
        event.extras = null;
        event.metadata = metadata;
        event.timestamp = AppContext.formatTimestamp(new Date());
        // The time is formatted a second time if the first call returned null.
        if (event.timestamp == null) {
            event.timestamp = AppContext.formatTimestamp(new Date());
        }
        // Null properties become an empty map so the property loop below can iterate.
        if (event.properties == null) {
            HashMap hashMap = new HashMap();
            event.properties = hashMap;
        }
        JSONObject json = event.toJson();
        // DebugLog.events is locked on the array itself, not on DebugLog.lock.
        synchronized (DebugLog.events) {
            DebugLog.events.put(JsonCopies.copy(json));
        }
        JSONObject props = new JSONObject();
        for (Map.Entry entry : event.properties.entrySet()) {
            Object value = entry.getValue();
            try {
                String key = (String) entry.getKey();
                // A null value becomes JSONObject.NULL so the key still shows in the log; a pair
                // that JSONObject rejects is skipped without notice.
                if (value == null) {
                    value = JSONObject.NULL;
                }
                props.put(key, value);
            } catch (JSONException ex) {
            }
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Track ");
            // A name with the ___repro___ prefix is logged as standard with the prefix stripped,
            // so ___repro___set_user_profile logs as standard event name=set_user_profile.
            if (name.startsWith("___repro___")) {
                str = "standard";
            } else {
                str = "custom";
            }
            sb.append(str);
            sb.append(" event name=");
            sb.append(name.replaceFirst("^___repro___", ""));
            sb.append(" properties=");
            sb.append(props.toString(4));
            DebugLog.debug(sb.toString());
        } catch (JSONException ex2) {
        }
        // Events go to disk only once a session directory exists; until then they wait in
        // pendingEvents.
        if (SessionManager.getSessionDir() != null) {
            EventFileUtil.writeEvent(event, SessionManager.getSessionDir());
            restartChunkUpload();
        } else {
            pendingEvents.add(event);
        }
        EventDispatcher.showInAppMessage(event);
    }

    /**
     * In dry-run mode the event is built but neither mirrored, logged nor stored; only the in-app
     * message check sees it.
     */
    public static void setUserProfile(Map<String, Object> properties, boolean dryRun) {
        if (dryRun) {
            EventRecord event = new EventRecord(null);
            event.type = EventType.EventTypeInternalSetUserProfile;
            event.name = "___repro___set_user_profile";
            event.properties = properties;
            if (event.timestamp == null) {
                event.timestamp = AppContext.formatTimestamp(new Date());
            }
            if (event.properties == null) {
                HashMap hashMap = new HashMap();
                event.properties = hashMap;
            }
            EventDispatcher.showInAppMessage(event);
            return;
        }
        String str = "___repro___set_user_profile";
        trackEvent(EventType.EventTypeInternalSetUserProfile, str, properties);
    }

    /**
     * Reads the session directory name without a null check, so it needs a session directory; a
     * task is queued only when an uploader exists for that directory and is not running.
     */
    public static void restartChunkUpload() {
        EventChunkUploader eventChunkUploader = UploaderRegistry.getUploader(SessionManager.getSessionDir().getName());
        if (eventChunkUploader != null && !eventChunkUploader.isRunning()) {
            DebugLog.verbose("EventChunkUploader: Restart event chunk upload. uploader session dir name: " + SessionManager.getSessionDir().getName());
            eventChunkUploader.executor.execute(new EventChunkUploadTask(eventChunkUploader));
        }
    }

    /**
     * A property that fails to read ends the copying, keeping the keys read so far; Event then
     * validates the name and map, and an invalid event is logged as an error instead of tracked.
     */
    public static void trackCustomEvent(final String name, final JSONObject properties) {
        final Map<String, Object> eventProperties = new HashMap<>();
        final Iterator<String> iterator = properties.keys();
        try {
            while (iterator.hasNext()) {
                final String key = iterator.next();
                eventProperties.put(key, properties.get(key));
            }
        } catch (JSONException ex) {
            SdkLog.error("Invalid property", ex);
        }
        final Event customEvent = new Event(name, eventProperties, null);
        if (customEvent.isValid()) {
            trackEvent(EventType.EventTypeCustom, name, eventProperties);
        } else {
            DebugLog.error(customEvent.buildErrorMessage());
        }
    }
}
