package app.internal;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filter to get a responded_at file in session directory.
 */
public class RespondedAtFileFilter implements FilenameFilter {
    public RespondedAtFileFilter(SessionRecovery.RecoveryTask task) {
    }

    @Override
    public boolean accept(File file, String name) {
        // This is a prefix match, so longer names starting this way also pass.
        return name.startsWith("responded_at.json");
    }
}
