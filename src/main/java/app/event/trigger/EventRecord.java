package app.event.trigger;

import app.internal.DebugLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A captured event that can be serialized to JSON and matched by triggers.
 */
public class EventRecord implements Event {
    // Internal type representation for triggering engine
    public EventType type;

    /**
     * Name of the event.
     */
    public String name;

    /**
     * Serialized date time at when was event captured.
     */
    public String timestamp;

    /**
     * Map with key/value properties that are associated to the event
     */
    public Map<String, Object> properties;

    /**
     * Additional properties, serialized as "extras" when not empty.
     */
    public Map<String, Object> extras;

    /**
     * Additional meta-data for the event, serialized as "metadata".
     */
    public org.json.JSONObject metadata;

    public EventRecord(EventRecordBuilder builder) {
    }

    public EventRecord() {
    }

    /**
     * Only properties is converted entry by entry; extras and metadata go into the map as they
     * are.
     */
    public org.json.JSONObject toJson() {
        Map<String, Object> content = new HashMap<>();

        content.put("name", this.name);
        content.put("tracked_at", this.timestamp);

        if (this.properties != null) {
            JSONObject object = null;

            JSONObject normOutput = new JSONObject();
            for (Map.Entry<String, Object> entry : this.properties.entrySet()) {
                Object value = entry.getValue();

                try {
                    // JSONObject.NULL keeps a null property in the output as JSON null instead of
                    // removing the key.
                    normOutput.put(entry.getKey(), value == null ?
                        JSONObject.NULL : value
                    );
                } catch (JSONException exception) {
                    DebugLog.error("Event: " +
                        "Failed to convert Map to JSON object."
                    );

                    // One value that JSONObject rejects, such as a NaN Double, drops the whole
                    // properties object, not just that key.
                    normOutput = null;
                    break;
                }
            }

            object = normOutput;

            if (object != null) {
                content.put("properties", object);
            }
        }

        if (this.extras != null) {
            // An empty extras map is omitted rather than written as an empty object.
            if (this.extras.size() > 0) {
                content.put("extras", this.extras);
            }
        }

        if (this.metadata != null) {
            content.put("metadata", this.metadata);
        }

        return new JSONObject(content);
    }

    @Override
    public String toString() {
        // Needs type and properties set; a null in either throws NullPointerException.
        return String.format(Locale.US,
            "Type: '%s', Name: '%s', Timestamp: '%s', " +
            "Properties: %s",
            this.type.name(),
            this.name,
            this.timestamp,
            this.properties.toString()
        );
    }
}
