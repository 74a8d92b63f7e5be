package app.internal;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filter to get an event json file in session directory.
 * <p>
 * Notice that the name of file needs to start with "event_"
 */
public class EventFileFilter implements FilenameFilter {
    public EventFileFilter(SessionRecovery.RecoveryTask task) {
    }

    @Override
    public boolean accept(File file, String name) {
        // This is a prefix match only. Any name starting with event_ passes, whatever its
        // extension.
        return name.startsWith("event_");
    }
}
