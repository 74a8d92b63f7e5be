package app.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class to map a context and an array of events to a JSON
 */
public class EventChunkJson extends JSONObject {
    public final JSONObject context;
    public final JSONArray events;

    /**
     * The recovery task is not kept. The result has the form {"context": ..., "events": [...]}.
     */
    public EventChunkJson(SessionRecovery.RecoveryTask recoveryTask, JSONObject context, JSONArray events) throws JSONException {
        super();
        this.context = context;
        this.events = events;

        put("context", this.context);
        put("events", this.events);
    }
}
