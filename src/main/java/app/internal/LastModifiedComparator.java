/*
 * Orders files by modification times from a caller-supplied snapshot map, so the ordering cannot
 * shift while a sort runs.
 */
package app.internal;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

/**
 * A comparator to compare 2 files by its last modified.
 */
public final class LastModifiedComparator implements Comparator<File> {
    public final Map<File, Long> lastModifiedTimes;

    public LastModifiedComparator(Map<File, Long> lastModifiedTimes) {
        this.lastModifiedTimes = lastModifiedTimes;
    }

    @Override
    public int compare(File f1, File f2) {
        Long d1 = lastModifiedTimes.get(f1);
        Long d2 = lastModifiedTimes.get(f2);
        int result = 0;
        // A file absent from the map compares equal to any other file.
        if (d1 != null && d2 != null) {
            result = d1.compareTo(d2);
        }
        return result;
    }
}
