package app.event.trigger;

import app.core.internal.AppContext;

import app.core.internal.AppContext;
import app.internal.DebugLog;
import app.common.diagnostics.logging.InternalLogger;

import java.io.Serializable;
import java.util.Locale;

/**
 * Serializable, so public state such as OccurrenceTrigger.count is written with the trigger, and a
 * restored trigger keeps its progress.
 */
public interface TriggerType extends Serializable {
    public static enum TriggerKind {
        TriggerTypeSingleEvent,
        TriggerTypeEventOccurrence,
        TriggerTypeEventProperty,
        TriggerTypeEventSetUserProfile,
    }

    /**
     * Helper function that allows to check incoming event for
     * matches to a trigger.
     * 
     * May change the state of the trigger, as a condition may depend
     * on previous events (e.g: occurrence count).
     * 
     * Returns TRUE when passed event meets the criteria.
     */
    public boolean matches(Event eventToCompare);

    static public abstract class TriggerBase implements TriggerType {
        public String id;
    }

    /**
     * Stateless: matching is an exact, case-sensitive name comparison.
     */
    static public abstract class EventNameTrigger
    extends TriggerBase {
        // Name of the event that must be triggered
        public String eventName;

        /**
         * An implementation of the Single Event trigger.
         *
         * We're checking for simple equality of the event names.
         */
        @Override
        public boolean matches(Event eventToCompare) {
            // The event must be an EventRecord; another Event implementation throws
            // ClassCastException.
            return eventName.equals(((EventRecord)eventToCompare).name);
        }

        public String toString() {
            return String.format(Locale.US,
            "TriggerType::SingleEvent:\n" +
            "    id: %s\n" +
            "    event_name: %s"
            , id,
            eventName /* Format Arg 2 */);
        }
    }

    //#region Occurrence Trigger
    static public abstract class OccurrenceTrigger
      extends TriggerBase {
        public static enum OccurrenceOperator {
            Equal,
        }

        // Kind of the match operator that should be used for matching
        public OccurrenceOperator operator;

        // Name of the event to count
        public String eventName;

        // Expected number of occurrence for the specified event name
        public long occurrence;

        // Accumulator that we going to use to keep a count of events occurrence
        public long count = 0;

        /**
         * Stateful: every event with the matching name advances count, so one instance must see
         * each event exactly once and in order.
         */
        public boolean matches(Event eventToCompare) {
            if (!eventName.equals(((EventRecord)eventToCompare).name))
                return false;

            /**
             * NOTE: This is the place where we're switching state of a Trigger as
             *       occurrence type of Trigger performs accumulation.
             */
            DebugLog.verbose(String.format(Locale.US,
                "Advance Trigger state (occurrence) from %d -> %d with limit %d",
                count,
                count + 1,
                occurrence
            ));

            // count advances before the operator check, so matching events are counted whatever
            // the operator.
            count += 1;

            /**
             * Based on comparison operator (aka "kind") we decide which
             * predicate to evaluate algo.
             */
            if (operator != OccurrenceOperator.Equal)
                return false;

            // True only for the exact occurrence-th match. With occurrence 3, the third call
            // returns true and the fourth and later return false, as nothing here resets count.
            return count == occurrence;
        }

        public String toString() {
            return String.format(Locale.US,
            "TriggerType::EventOccurrence:\n" +
            "    id: %s\n" +
            "    event_name: %s\n" +
            "    occurrence: %d\n" +
            "    cmp_op: %s",

            id,
            eventName,
            occurrence,
            operator.name() /* Format Arg 5 */);
        }
    }
    //#endregion

    //#region Property Trigger
    static public abstract class PropertyTrigger
      extends TriggerBase {
        /**
         * Parsed from: equals, does_not_equal, more_than_or_equal,
         * less_than_or_equal, contains.
         */
        public static enum PropertyOperator {
            Equal, NotEqual, MoreThanOrEqual, LessThanOrEqual, Contains,
        }

        // Kind of the match operator that should be used for matching
        public PropertyOperator operator;

        // Name of the event to match
        public String eventName;

        // Name of the event property that must be compared with
        // expec. prop. value
        public String propertyName;

        // Expected value of the property with expected name
        public String propertyValue;

        /**
         * Checks if value of the event's specific attribute value
         * is equal to expected value. Expected value is already
         * specified in the configuration of trigger.
         */
        @Override
        public boolean matches(Event eventToCompare) {
            if (!eventName.equals(((EventRecord)eventToCompare).name))
            return false;

            // properties must be non-null once the name matches; only extras may be absent.
            Object value = ((EventRecord)eventToCompare).properties.get(propertyName);

            /**
             * If the value of the field is not found in the event struct, then
             * each extra props container should be also checked.
             */
            if (value == null && ((EventRecord)eventToCompare).extras != null)
                value = ((EventRecord)eventToCompare).extras.get(propertyName);

            /**
             * A missing property satisfies only the NotEqual operator.
             */
            if (value == null) {
                return operator == PropertyOperator.NotEqual ? true /* ≠ */ : false;
            }

            if (value instanceof String) {
                /**
                 * Strings are compared as numbers for the ordering
                 * operators and as strings otherwise.
                 */
                switch (operator) {
                    // Ordering operators compare String values as numbers, so "10" >= "9" can hold
                    // although "10" sorts before "9" as text.
                    case MoreThanOrEqual:
                    case LessThanOrEqual:
                    {
                        /* NOTE: Expecting these to be Numbers */
                        return compareAsDouble(value);
                    }
                    default:
                        // Equal, NotEqual and Contains on a String are exact and case-sensitive,
                        // so "5" does not equal "5.0".
                        return compareAsString(value);
                }
            } else
            if (value instanceof Number) {
                switch (operator) {
                    /**
                     * Contains is a string-only operation, so the number
                     * is compared through its string form.
                     */
                    case Contains: {
                        // String.valueOf uses the Number's own text: Integer 12 gives "12" and
                        // Double 12.0 gives "12.0", so Contains ".0" matches only the double.
                        return compareAsString(value); /* Operator: Contains */
                    }
                    // Equal and NotEqual on a Number compare as doubles, not as text, unlike the
                    // String case.
                    default: {
                        /**
                         * All other operations should be possible to perform with 
                         * plain numbers without any issues.
                         */
                        return compareAsDouble(value);
                    }
                }
            }

            // Any other value type, such as Boolean, gives false for every operator, NotEqual
            // included.
            DebugLog.error(String.format(Locale.US,
                "Event property values must be either String or Number subclass. " +
                "Was: %s",
                value.getClass().getSimpleName()
            ));

            return false;
        }

        public final boolean compareAsDouble(Object value) {
            Double a = AppContext.toDouble(value);
            Double b = AppContext.toDouble(propertyValue);

            // If either side fails conversion, every operator gives false, NotEqual included.
            if (!AppContext.isValidDouble(a) ||
                !AppContext.isValidDouble(b)    ) {
                DebugLog.debug(String.format(Locale.US,
                    "event property value or trigger value were not " +
                    "converted to valid Double for TriggerEventProperty, " +
                    "event property: %s, trigger value: %s",
                    value,
                    propertyValue
                ));

                return false;
            }

            DebugLog.debug(String.format(Locale.US,
                "Compare as DOUBLE type %.3f with %.3f via operator %s",
                a,
                b,
                operator.name()
            ));

            /*
             * When Number > propValue:
             *   compareTo == 1 :positive
             *
             * When Number < propValue:
             *   compareTo == -1
             *
             * When Number == propValue:
             *   compareTo == 0
             */
            int compareTo = a.compareTo(b);
            // Double.compareTo orders -0.0 below 0.0, so these two are not Equal here.
            switch (operator) {
                case Equal:
                    return compareTo == 0;
                case NotEqual:
                    return compareTo != 0;
                case MoreThanOrEqual:
                    return /* OperatorX >= b */compareTo >= 0;
                case LessThanOrEqual:
                    return /* OperatorX <= b */compareTo <= 0;
                // Contains has no numeric meaning and yields false.
                default:
                    break;
            }

            return false;
        }

        /**
         * Number values are compared through String.valueOf; other types log and give false.
         */
        public final boolean compareAsString(Object value) {
            String a = null;
            if (value instanceof String) {
                a = (String)value;
            } else
            if (value instanceof Number) {
                a = String.valueOf(value);
            } else {
                InternalLogger.log(
                    "Event Property Value must be either String " +
                    "or Number class. It was: " + value
                );
                return false;
            }

            DebugLog.debug(String.format(Locale.US,
                "Compare as STRING type %s with %s via operator %s",
                a,
                propertyValue,
                operator.name()
            ));

            switch (operator) {
                case Equal:
                    return a.equals(propertyValue);
                case NotEqual:
                    return !a.equals(propertyValue);
                case Contains:
                    return a.contains(propertyValue);
                // Ordering operators have no string form here and yield false.
                default:
                    break;
            }

            return false;
        }

        public String toString() {
            return String.format(Locale.US,
            "TriggerType::EventProperty:\n" +
            "    id: %s\n" +
            "    event_name: %s\n" +
            "    property_name: %s\n" +
            "    property_value: %s\n" +
            "   cmp_op: %s",

            id,
            eventName,
            propertyName,
            propertyValue,
            operator.name() /* Format Arg 6 */);
        }
    }
    //#endregion

    static public abstract class UserProfileTrigger
    extends TriggerBase {
        // Expected user profile key and value
        public String key;
        public String value;

        public boolean matches(Event eventToCompare) {
            // Matched by event type only; the event name is ignored.
            if (((EventRecord)eventToCompare).type !=
                        Event.EventType.EventTypeInternalSetUserProfile)
                return false;

            EventRecord event = (EventRecord)eventToCompare;

            // Get user profile property name
            Object keyValue = null;
            Object typeValue = null;
            Object valueValue = null;

            // Extract user profile properties
            keyValue = event.properties.get("key");
            typeValue = event.properties.get("type");
            valueValue = event.properties.get("value");

            // All three properties are required. A missing key or a null value gives false rather
            // than an exception, and properties itself must be non-null.
            if (keyValue == null || typeValue == null || valueValue == null) {
                InternalLogger.log("SetUserProfile event properties must " +
                    "contain keys: 'key', 'type' and 'value'. But was: " +
                    event.properties
                );
                return false;
            }

            if (!(keyValue instanceof String))  {
                InternalLogger.log("SetUserProfileEvent'key must be String. " +
                    "But was: " + keyValue
                );
                return false;
            }

            // The key is compared before the type is validated, so events for other keys return
            // false without logging about their type.
            if (!key.equals((String)keyValue))
                return false;

            if (!(typeValue instanceof String))  {
                InternalLogger.log("SetUserProfileEvent'property must be String. " +
                    "But was: " + typeValue
                );
                return false;
            }

            String propertyType = (String)typeValue;

            if (propertyType.equals("string") && (valueValue instanceof String)) {
                boolean satisfied = value.equals(valueValue);

                DebugLog.debug(String.format(Locale.US,
                    "Will compare: %s == %s Results: %s", 
                    valueValue, value, satisfied ? "TRUE" : "FALSE"));

                return satisfied;
            } else
            if (propertyType.equals("int") || propertyType.equals("decimal")) {
                Double a = AppContext.toDouble(valueValue);
                Double b = AppContext.toDouble(value);

                if (!AppContext.isValidDouble(a) ||
                    !AppContext.isValidDouble(b)    ) {
                    DebugLog.debug(String.format(Locale.US,
                        "SetUserProfile event property value or trigger value were not " +
                        "converted to valid Double, event property: %s, trigger value: %s",
                        valueValue,
                        value
                    ));

                    return false;
                }

                boolean satisfied = a.compareTo(b) == 0;

                DebugLog.debug(String.format(Locale.US,
                    "Will compare: %s == %s Results: %s", 
                    valueValue, value, satisfied ? "TRUE" : "FALSE"));

                return satisfied;
            } else {
                // Any other type name, or 'string' with a non-String value, only logs and returns
                // false.
                DebugLog.warn(String.format(Locale.US,
                    "Failed to compare '%s'::(%s) == '%s'::(%s) (PropType was: '%s')", 
                    value, value.getClass().getSimpleName(),
                    valueValue, valueValue.getClass().getSimpleName(),
                    propertyType
                ));
            }

            return false;
        }

        public String toString() {
            return String.format(Locale.US,
            "TriggerType::SetUserProfile:\n" +
            "    id: %s\n" +
            "    key: %s\n" +
            "    value: %s"
            , id,
            key,   /* Format Arg 4 */
            value  /* Format Arg 5 */);
        }
    }
}
