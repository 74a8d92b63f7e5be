package app.event.trigger;

import app.ui.helpers.ViewHelpers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event Property Trigger object.
 */
public class EventPropertyTrigger
  extends TriggerType.PropertyTrigger {

    /**
     * Expected keys:
     * - event_name:             Name of the event to match.
     *
     * - property_name:          Name of the property by which we will check
     *                           value.
     *
     * - property_value:         Value that will be compared with property that
     *                           were received from real event.
     *
     * - evaluation_comparator:  Type of the operator that should performs
     *                           value comparison: equals, does_not_equal,
     *                           more_than_or_equal, less_than_or_equal,
     *                           contains.
     */
    public EventPropertyTrigger(JSONObject data)
    throws JSONException {
        // All four keys are required; getString throws JSONException when one is absent.
        eventName =
        data.getString("event_name");

        propertyName =
        data.getString("property_name");

        // Kept as a string even for numeric operators; compareAsDouble converts it at match time.
        propertyValue =
        data.getString("property_value");

        PropertyOperator op;

        String compareOpName =
        data.getString("evaluation_comparator");

        if (compareOpName == null) {
            throw new IllegalArgumentException(
                "Not a valid ComparisonOperatorType: 'null'"
            );
        }

        // Names are case-sensitive. An unknown name throws IllegalArgumentException, while a
        // missing key throws JSONException above.
        if (compareOpName.equals("equals"))
            op = PropertyOperator.Equal;
        else if (compareOpName.equals("does_not_equal"))
            op = PropertyOperator.NotEqual;
        else if (compareOpName.equals("more_than_or_equal"))
            op = PropertyOperator.MoreThanOrEqual;
        else if (compareOpName.equals("less_than_or_equal"))
            op = PropertyOperator.LessThanOrEqual;
        else if (compareOpName.equals("contains"))
            op = PropertyOperator.Contains;
        else {
            throw new IllegalArgumentException(
                ViewHelpers.concatStrings(
                "Not a valid ComparisonOperator: ", compareOpName)
            );
        }

        operator = op;
    }
}
