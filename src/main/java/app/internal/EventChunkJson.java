/*
 * Builds an upload body as a JSONObject whose context and events keys come from a chunk. When the
 * chunk holds a profile-bearing event, it also adds a user key taken from the session manager. The
 * second constructor takes context and events directly, adds no user key and keeps no chunk.
 */
package app.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON body of an event chunk upload, filled from the chunk at construction time. */
public class EventChunkJson extends JSONObject {
    public final EventChunk chunk;
    public final JSONObject context;
    public final JSONArray events;

    public EventChunkJson(EventChunk chunk) throws JSONException {
        this.chunk = chunk;
        this.context = chunk.context;
        this.events = chunk.events;
        put("context", chunk.context);
        put("events", chunk.events);
        if (chunk.includesUserEvent) {
            put("user", SessionManager.getProfileJson());
        }
    }

    public EventChunkJson(SessionRecovery.RecoveryTask recoveryTask, JSONObject context, JSONArray events) throws JSONException {
        super();
        // With this form chunk stays null, so callers reading chunk need a null check.
        this.chunk = null;
        this.context = context;
        this.events = events;

        put("context", this.context);
        put("events", this.events);
    }
}
