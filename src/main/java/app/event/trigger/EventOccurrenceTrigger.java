package app.event.trigger;

import app.ui.helpers.ViewHelpers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Trigger that matches when an event has occurred a given number of
 * times. The number must be 2 or more.
 */
public class EventOccurrenceTrigger
  extends TriggerType.OccurrenceTrigger {

    /**
     * Expected keys:
     * - event_name:             Name of the event to count.
     * - occurrence:             Expected number of occurrence, should be ≧ 2!
     * - evaluation_comparator:  Operator that will be used. For now only: "equals".
     */
    public EventOccurrenceTrigger(JSONObject data)
    throws JSONException {
        // Missing keys throw JSONException from getString or getLong.
        eventName = data.getString("event_name");

        occurrence = data.getLong("occurrence");
        // Values below 2 throw IllegalArgumentException rather than JSONException, so callers must
        // catch both.
        if (occurrence < 2) {
            throw new IllegalArgumentException(
                ViewHelpers.newBuilderWith("TriggerEventOccurrence::occurrence " +
                    "should never be below 2. Was: ")
                    .append(occurrence)
                    .toString()
            );
        }

        String compareOpName = data.getString("evaluation_comparator");
        if (compareOpName == null) {
            throw new IllegalArgumentException(
                "Not a valid ComparisonOperatorType: 'null'"
            );
        }

        // Only "equals" is accepted, matching the single OccurrenceOperator value; the name is
        // case-sensitive.
        if (compareOpName.equals("equals"))
            operator = OccurrenceOperator.Equal;
        else {
            throw new IllegalArgumentException(
                ViewHelpers.concatStrings(
                "Not a valid ComparisonOperator: ", compareOpName)
            );
        }
    }
}
