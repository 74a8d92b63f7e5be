/*
 * Recovers a session directory left from an earlier run into a single event chunk file in the
 * pending-upload directory, which FileUploader later sends because of its event_chunk prefix. Each
 * RecoveryTask skips the current session, then stops and waits out any uploader still registered
 * for that session. It then reads the context file, the responded_at time and every event file.
 * Missing context, responded_at or events cause the directory to be deleted; a failed write leaves
 * it in place; a successful write deletes it.
 */
package app.internal;

import app.core.internal.AppContext;
import app.common.diagnostics.logging.InternalLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class which recover its state with files from previous session.
 */
public class SessionRecovery {

    /**
     * Two fixed threads, so up to two directories can be recovered at once.
     */
    public static ExecutorService executor =
            Executors.newFixedThreadPool(
                    2, new AppContext.NamedThreadFactory("io.repro.android.SessionRecovery"));

    /**
     * Task which turns a previous session directory into an event chunk file pending upload.
     */
    public static class RecoveryTask implements Runnable {
        public File file;

        public RecoveryTask(final File file) {
            this.file = file;
        }

        @Override
        public void run() {
            // The live session is skipped, so it is neither converted nor deleted.
            File cur = SessionManager.getSessionDir();
            if (file.equals(cur)) {
                DebugLog.verbose("SessionRecovery: current session directory was found.");
                return;
            }

            String name = file.getName();
            EventChunkUploader uploader = UploaderRegistry.getUploader(name);
            // Stops the uploader for this session and sleeps its interval plus 15 seconds, e.g. 45
            // s for a 30 s interval, before reading the directory. An interrupt abandons recovery
            // without touching the directory or the registry.
            if (uploader != null && uploader.isRunning()) {
                DebugLog.verbose("SessionRecovery: start for waiting for EventChunkUploader's upload end.");
                uploader.setRunning(false);
                try {
                    Thread.sleep(uploader.uploadIntervalMillis + 15 * 1000);
                } catch (InterruptedException e) {
                    DebugLog.verboseWithError("SessionRecovery: thread was interrupted while waiting for EventChunkUploader's upload end.", e);
                    return;
                }
                DebugLog.verbose("SessionRecovery: finished waiting for EventChunkUploader's upload.");
                synchronized (UploaderRegistry.class) {
                    UploaderRegistry.uploaders.remove(name);
                }
            }

            JSONObject json = null;
            {
                File[] list = file.listFiles(new ContextFileFilter(this));
                // Exactly one context file must match; zero or several are treated as missing and
                // the directory is deleted below.
                if (list == null || list.length != 1) {
                    DebugLog.verbose("SessionRecovery: context.json file doesn't exists, or multiply created");
                } else {
                    try {
                        FileInputStream fis = new FileInputStream(list[0]);
                        json = AppContext.readJson(fis);
                    } catch (FileNotFoundException e) {
                        DebugLog.verbose("SessionRecovery: failed to load json from context.json file.");
                    }
                }
            }

            if (json == null) {
                DebugLog.verbose("SessionRecovery: context json is null unexpectedly.");
                AppContext.deleteRecursively(file);
                return;
            }

            Long respondedAt = null;
            {
                File[] list = file.listFiles(new RespondedAtFileFilter(this));
                if (list == null || list.length != 1) {
                    DebugLog.verbose("SessionRecovery: responded_at.json file doesn't exists, or multiply created");
                } else {
                    try {
                        FileInputStream fis = new FileInputStream(list[0]);
                        JSONObject respondedAtJson = AppContext.readJson(fis);
                        if (respondedAtJson == null) {
                            DebugLog.verbose("SessionRecovery: failed to load responded_at file.");
                        } else {
                            // -1 is the fallback for an absent or unparseable value, so a stored
                            // -1 also counts as missing and the directory is deleted.
                            long ra = respondedAtJson.optLong("responded_at", -1);
                            if (ra != -1) {
                                respondedAt = ra;
                            } else {
                                DebugLog.verbose("SessionRecovery: failed to get responded_at value from json.");
                            }
                        }
                    } catch (FileNotFoundException e) {
                        DebugLog.verboseWithError("SessionRecovery: failed to locate responded_at file.", e);
                    }
                }
            }

            if (respondedAt == null) {
                AppContext.deleteRecursively(file);
                return;
            }

            JSONArray jsonArray = null;
            {
                File[] list = file.listFiles(new EventFileFilter(this));
                if (list == null || list.length < 1) {
                    DebugLog.verbose("SessionRecovery: event json file doesn't exits.");
                } else {
                    jsonArray = new JSONArray();
                    for (File f : list) {
                        JSONObject eventJson = null;
                        try {
                            eventJson = AppContext.readJson(new FileInputStream(f));
                            if (eventJson == null) {
                                DebugLog.verbose("SessionRecovery: failed to load json.");
                            } else {
                                // optString returns an empty string when tracked_at is absent;
                                // such events are skipped, while the rest get tracked_at rewritten
                                // against respondedAt before being added.
                                String trackedAt = eventJson.optString("tracked_at");
                                if (trackedAt.isEmpty()) {
                                    InternalLogger.warn("failed to get tracked_at from event json.");
                                    continue;
                                } else {
                                    String recovered = InternalLogger.adjustTrackedAt(trackedAt, respondedAt);
                                    eventJson.put("tracked_at", recovered);
                                }
                            }
                        } catch (FileNotFoundException e) {
                            DebugLog.verboseWithError("SessionRecovery: failed to load json from file.", e);
                        } catch (JSONException e) {
                            DebugLog.verboseWithError("SessionRecovery: failed to load tracked_at.", e);
                            continue;
                        }

                        // An event whose file could not be opened leaves eventJson null and is
                        // left out of the array.
                        if (eventJson != null) {
                            jsonArray.put(eventJson);
                        }
                    }
                }
            }

            // With no usable events there is nothing to send, so the directory is discarded.
            if (jsonArray == null || jsonArray.length() == 0) {
                AppContext.deleteRecursively(file);
                return;
            }

            String message = "SessionRecovery: failed to write event chunk to json";
            Exception exception = null;
            try {
                EventChunkJson chunkJson = new EventChunkJson(this, json, jsonArray);
                // Named from the session directory, e.g. directory abc gives event_chunk_abc.json,
                // whose prefix makes FileUploader post it to the event chunk URL.
                String fileName = "event_chunk_" + file.getName() + ".json";
                File newFile = new File(AppContext.getPendingUploadFile(), fileName);
                AppContext.writeJson(chunkJson, newFile, true);
            } catch (JSONException e) {
                exception = e;
            } catch (IOException e) {
                message = "SessionRecovery: failed to write event chunk to file";
                exception = e;
            }
            // On a JSON or IO failure the session directory is kept rather than deleted.
            if (exception != null) {
                DebugLog.verboseWithError(message, exception);
                return;
            }

            DebugLog.verbose("SessionRecovery: succeeded to save event chunk to file.");

            // Deleted only after the chunk has been written, so the events are never removed
            // before their copy exists.
            AppContext.deleteRecursively(file);
        }
    }
}
