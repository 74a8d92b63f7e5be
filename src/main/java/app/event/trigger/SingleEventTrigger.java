package app.event.trigger;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleEventTrigger
  extends TriggerType.EventNameTrigger {

    /**
     * Expected keys:
     * - event_name:             Name of the event to match.
     */
    public SingleEventTrigger(JSONObject data)
    throws JSONException {
        // A missing event_name throws JSONException, so construction fails instead of leaving
        // eventName null.
        eventName = data.getString("event_name");
    }
}
