/*
 * Reads a list of event files into one JSON array and rewrites each event's tracked_at through the
 * logger using the given count. While reading, it records whether any event name is in the
 * profile-bearing set and whether any is a move-to-background event. Both flags only ever turn
 * from false to true, so one match anywhere in the files decides them. A file that parses to null
 * or lacks a needed key is deleted, while a missing file is only logged and left alone.
 */
package app.internal;

import app.core.internal.AppContext;

import app.common.diagnostics.logging.InternalLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A set of events loaded from event files, together with their context. */
public class EventChunk {

    /**
     * Event names whose presence makes the chunk carry the user profile.
     */
    public static final Set<String> internalEventNames =
            new HashSet<String>() {{
                // Membership here sets includesUserEvent, which makes the upload body carry a user
                // profile.
                add("___repro___move_to_foreground");
                add("___repro___set_user_profile");
            }};

    /**
     * Events are appended in the order of the files array passed in, skipping files that failed.
     */
    public JSONArray events = new JSONArray();
    public JSONObject context;

    public boolean includesUserEvent = false;
    public boolean hasBackgroundEvent = false;

    /**
     * The upload task passes its uploader's startTime as entrySessionCount.
     */
    public EventChunk(File[] files, JSONObject context, long entrySessionCount) {
        this.context = context;

        for (File file : files) {
            try {
                JSONObject event = AppContext.readJson(new FileInputStream(file));
                if (event == null) {
                    DebugLog.verbose("EventChunk: failed to load json from event file.");
                    // Deleting the unreadable file keeps it from being picked up and failing again
                    // on the next pass.
                    AppContext.deleteRecursively(file);
                    continue;
                }

                String ti = event.getString("tracked_at");
                String tr = InternalLogger.adjustTrackedAt(ti, entrySessionCount);
                event.put("tracked_at", tr);

                String eventName = event.getString("name");

                // Once true the flag is not re-evaluated, so later events cannot clear it.
                if (!includesUserEvent) {
                    includesUserEvent = internalEventNames.contains(eventName);
                }

                if (!hasBackgroundEvent) {
                    hasBackgroundEvent = eventName.equals("___repro___move_to_background");
                }

                events.put(event);
            } catch (FileNotFoundException e) {
                InternalLogger.error("EventFileUtil: Failed to load an event file.", e);
            } catch (JSONException | NullPointerException e) {
                // A missing tracked_at or name key throws JSONException from getString, so such
                // files are deleted too.
                DebugLog.verboseWithError("EventFileUtil: Failed to get data from json.", e);
                AppContext.deleteRecursively(file);
            }
        }
    }
}
