/*
 * Accepts only directory entries whose names begin with context.json, the file SessionStartTask
 * writes with each session's context.
 */
package app.internal;

import java.io.File;
import java.io.FilenameFilter;

public class ContextFileFilter implements FilenameFilter {
    public ContextFileFilter(SessionRecovery.RecoveryTask task) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("context.json");
    }
}
