/*
 * Accepts files whose names start with "event_" and that cannot be written.
 */
package app.event.trigger;

import java.io.File;
import java.io.FileFilter;

public final class StaleEventFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return !file.canWrite() && file.getName().startsWith("event_");
    }
}
