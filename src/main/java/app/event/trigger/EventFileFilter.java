/*
 * Filters a directory listing down to event files whose names start with a given event's compact
 * timestamp, so EventFileUtil can count them and pick the next sequence number.
 */
package app.event.trigger;

import app.core.internal.AppContext;

import app.core.internal.AppContext;
import app.ui.helpers.ViewHelpers;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public final Event event;

    public EventFileFilter(Event event) {
        this.event = event;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The cast means the event must be an EventRecord, otherwise ClassCastException is thrown.
        String compactTimestamp =
        AppContext.toCompactTimestamp(((EventRecord)this.event).timestamp);

        return name.startsWith(
            ViewHelpers.newBuilderWith("event_")
            .append(compactTimestamp)
            .append("_")
            .toString()
        );
    }
}
