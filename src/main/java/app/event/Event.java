/*
 * Holds an event name and its property map, checks them against fixed limits, and turns the first
 * failed check into a readable message. validate runs its checks in a fixed order: name, reserved
 * prefix, property count, required properties, then each key and value. It stops at the first
 * failure and records it in error. buildErrorMessage reads that recorded failure, so it is
 * meaningful only after validate has returned false; before that it returns an empty string.
 * getEventLabel and getDisplayName shape the message according to whether the name carries the
 * "___repro___" standard-event prefix.
 */
package app.event;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class Event {

    public final String name;

    public final Map<String, Object> properties;
    public final ArrayList<String> requiredProperties;

    /**
     * Null until validate fails. It is then set to the first failed check; validate never sets it
     * back to null.
     */
    public ValidationFailure error;

    public enum ValidationErrorType {
        EVENT_NAME_IS_BLANK,
        EVENT_NAME_IS_TOO_LONG,
        CUSTOM_EVENT_NAME_STARTS_WITH_STANDARD_EVENT_PREFIX,
        PROPERTY_KEY_IS_BLANK,
        PROPERTY_KEY_IS_TOO_LONG,
        PROPERTIES_CLASS_IS_INVALID,
        PROPERTIES_ARE_TOO_MANY_SET,
        STRING_PROPERTY_IS_TOO_LONG,
        DOUBLE_PROPERTY_IS_NAN,
        DOUBLE_PROPERTY_IS_INF,
        REQUIRED_PROPERTY_IS_MISSING,
    }

    /**
     * For name and count checks, key holds the event name; for property checks it holds the
     * property key. value is filled only where a message shows it, such as the count or the
     * offending string.
     */
    public static class ValidationFailure {

        public final ValidationErrorType type;
        public final String key;
        public final String value;

        public ValidationFailure(ValidationErrorType type, String key, String value) {
            this.type = type;
            this.key = key;
            this.value = value;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public final boolean validate(boolean isStandardEvent) {
        if (name == null || name.isEmpty()) {
            error = new ValidationFailure(ValidationErrorType.EVENT_NAME_IS_BLANK, name, null);
            return false;
        } else if (name.length() > 191) {
            error = new ValidationFailure(ValidationErrorType.EVENT_NAME_IS_TOO_LONG, name, null);
            return false;
        }
        else if (!isStandardEvent && name.startsWith("___repro___")) {
            error = new ValidationFailure(ValidationErrorType.CUSTOM_EVENT_NAME_STARTS_WITH_STANDARD_EVENT_PREFIX, name, null);
            return false;
        } else if (properties != null && properties.size() > 20) {
            error = new ValidationFailure(ValidationErrorType.PROPERTIES_ARE_TOO_MANY_SET, name, properties.size() + "");
            return false;
        }

        // A required key counts as missing when it is absent, null, JSONObject.NULL or an empty
        // string. If properties is null, every required key is missing.
        for (String key : requiredProperties) {
            Object value = properties != null ? properties.get(key) : null;
            if (value == null || value == JSONObject.NULL || (value instanceof String && ((String)value).isEmpty())) {
                error = new ValidationFailure(ValidationErrorType.REQUIRED_PROPERTY_IS_MISSING, key, null);
                return false;
            }
        }

        if (properties != null) {
            for (String key : properties.keySet()) {
                // Some maps accept a null key, so blank covers both a null key and an empty one;
                // keys of up to 48 characters are allowed.
                if (key == null || key.isEmpty()) {
                    error = new ValidationFailure(ValidationErrorType.PROPERTY_KEY_IS_BLANK, key, null);
                    return false;
                } else if (key.length() > 48) {
                    error = new ValidationFailure(ValidationErrorType.PROPERTY_KEY_IS_TOO_LONG, key, null);
                    return false;
                }

                Object value = properties.get(key);

                // Only String, Number, null and JSONObject.NULL values are accepted, so a Boolean
                // or a nested map fails here.
                if (!(value instanceof String) && !(value instanceof Number) && value != null && value != JSONObject.NULL) {
                    error = new ValidationFailure(ValidationErrorType.PROPERTIES_CLASS_IS_INVALID, key, value.toString());
                    return false;
                } else if (value instanceof String && ((String)value).length() > 191) {
                    error = new ValidationFailure(ValidationErrorType.STRING_PROPERTY_IS_TOO_LONG, key, value.toString());
                    return false;
                } else if (value instanceof Double && ((Double)value).isNaN()) {
                    error = new ValidationFailure(ValidationErrorType.DOUBLE_PROPERTY_IS_NAN, key, null);
                    return false;
                } else if (value instanceof Double && ((Double)value).isInfinite()) {
                    error = new ValidationFailure(ValidationErrorType.DOUBLE_PROPERTY_IS_INF, key, null);
                    return false;
                }
            }
        }

        return true;
    }

    @SuppressWarnings("ConstantConditions")
    public final String buildErrorMessage() {
        if (error == null) {
            return "";
        }

        switch (error.type) {
            case EVENT_NAME_IS_BLANK:
                return "Didn't track event: Event name can't be blank.";
            case EVENT_NAME_IS_TOO_LONG:
                return String.format(
                    "%s: Event name must be 191 characters or less; your current event name is %s.",
                    getEventLabel(), name
                );
            case CUSTOM_EVENT_NAME_STARTS_WITH_STANDARD_EVENT_PREFIX:
                return String.format("Didn't track custom event: Event name can't start with '___repro___'; your current event name is %s.", name);
            case REQUIRED_PROPERTY_IS_MISSING:
                return String.format(
                    "%s \"%s\": %s is required.",
                    getEventLabel(), getDisplayName(), error.key
                );
            case PROPERTY_KEY_IS_BLANK:
                return String.format("%s \"%s\": Property name can't be blank.", getEventLabel(), getDisplayName());
            case PROPERTY_KEY_IS_TOO_LONG:
                return String.format(
                    "%s \"%s\": Property name must be 48 characters or less; your current property name is \"%s\".",
                    getEventLabel(), getDisplayName(), error.key
                );
            case STRING_PROPERTY_IS_TOO_LONG:
                return String.format(
                    "%s \"%s\": Value of \"%s\" property must be 191 characters or less; your current property value is \"%s\".",
                    getEventLabel(), getDisplayName(), error.key, error.value
                );
            case DOUBLE_PROPERTY_IS_NAN:
                return String.format("%s \"%s\": Value of \"%s\" property can't be NaN.", getEventLabel(), getDisplayName(), error.key);
            case DOUBLE_PROPERTY_IS_INF:
                return String.format("%s \"%s\": Value of \"%s\" property can't be Inf.", getEventLabel(), getDisplayName(), error.key);
            case PROPERTIES_ARE_TOO_MANY_SET:
                return String.format(
                    "%s \"%s\": The number of properties must be less than 20; you currently have %s set.",
                    getEventLabel(), getDisplayName(), error.value
                );
            case PROPERTIES_CLASS_IS_INVALID:
                return String.format(
                    "%s \"%s\": Value of \"%s\" property must be an instance of String or Number.",
                    getEventLabel(), getDisplayName(), error.key
                );
        }

        // Every enum constant has a case, but a switch without a default still needs a return
        // after it.
        return "";
    }

    /**
     * A name such as "___repro___get_remote_config" gives "Didn't track standard event"; any other
     * non-null name gives the custom wording.
     */
    public final String getEventLabel() {
        if (name == null) {
            return "Didn't track event";
        }

        boolean isStandard = name.startsWith("___repro___");
        return "Didn't track " + (isStandard ? "standard" : "custom") + " event";
    }

    public final String getDisplayName() {
        // Removes the prefix only at the start: "___repro___get_remote_config" becomes
        // "get_remote_config". A null name gives an empty string.
        return name != null ? name.replaceFirst("^___repro___", "") : "";
    }

    /**
     * Keeps the caller's map reference. requiredProperties starts empty, so the required-property
     * loop checks nothing until keys are added to the list.
     */
    public Event(String name, Map<String, Object> properties, Map<String, Object> eventLimits) {
        this.name = name;
        this.properties = properties;
        this.error = null;
        this.requiredProperties = new ArrayList<>();
    }

    /**
     * Validates the event as a custom event, so a name with the reserved prefix fails here.
     */
    public final boolean isValid() {
        return validate(false);
    }
}
