/*
 * Writes an event as a JSON file in a given directory, named from its compact timestamp and a
 * three-digit sequence number. EventFileFilter counts the files that already share that timestamp
 * to choose the next number. The method is synchronized on the class, so concurrent calls in one
 * process cannot count the same files and pick the same name.
 */
package app.event.trigger;

import app.core.internal.AppContext;

import app.core.internal.AppContext;
import app.internal.DebugLog;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Helper that writes events to the file-system as JSON files named
 * "event_<timestamp>_<sequence>.json".
 *
 * Errors are logged, not thrown.
 */
public class EventFileUtil {
    public synchronized static void writeEvent(Event event, File directory) {
        if (event == null) {
            DebugLog.error("EventFileUtil: The event must not be null.");
            return;
        }

        if (directory == null || !directory.exists()) {
            DebugLog.error("EventFileUtil: " +
                "The destination directory for the event file does not exist or null."
            );
            return;
        }

        // A null result from list(), which means an I/O error, counts as zero existing files.
        String[] existingFiles = directory.list(new EventFileFilter(event));

        /**
         * NOTE: Serial number starts from 1, not 0.
         */
        int sequenceNumber = (existingFiles == null ? 0 : existingFiles.length) + 1;
        // Example: 998 existing files give 999, written as event_<ts>_999.json; 999 existing files
        // give 1000, which is refused because the name has only three digits.
        if (sequenceNumber > 999) {
            DebugLog.error("EventFileUtil: Reached maximum number of files.");
            return;
        }

        String compactTimestamp =
        AppContext.toCompactTimestamp(((EventRecord)event).timestamp);

        String serializedSequence =
        String.format(Locale.US, "%03d", sequenceNumber);

        String filename = String.format(Locale.US, "event_%s_%s.json",
            compactTimestamp,
            serializedSequence
        );

        JSONObject jsonContent =
        ((EventRecord)event).toJson();

        File saveTarget = new File(directory, filename);
        try {
            // Write failures are only logged, so the caller gets no signal that the write failed.
            AppContext.writeJson(jsonContent, saveTarget, /* synchronizeMetaData = */true);
        } catch (IOException exception) {
            DebugLog.errorWithError(
                "EventFileUtil: Failed to write an event file."
            , exception);
        }
    }
}
