package app.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON body of an event chunk upload, filled from the chunk at construction time. */
public class EventChunkJson extends JSONObject {
    public final EventChunk chunk;

    public EventChunkJson(EventChunk chunk) throws JSONException {
        this.chunk = chunk;
        put("context", chunk.context);
        put("events", chunk.events);
        // The profile is attached only when the chunk holds a foreground or set-profile event.
        if (chunk.includesUserEvent) {
            put("user", SessionManager.getProfileJson());
        }
    }
}
