package app.event.trigger;

/**
 * The builder type EventRecord's constructor takes; its callers pass none (null) and fill the
 * record's fields themselves.
 */
public final class EventRecordBuilder {
    private EventRecordBuilder() {
    }
}
