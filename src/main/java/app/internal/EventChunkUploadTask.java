/*
 * Runs an upload loop for one uploader: it sleeps for the interval, then stops on opt-out, on a
 * session change or when no event files are listed. Otherwise it refreshes context.json, builds a
 * chunk and its JSON body, and POSTs that body. The HTTP outcome maps to an UploadResult, which
 * decides whether the files are kept for another pass or deleted. The task shares the uploader's
 * running flag and retryCount; setting running to false anywhere ends the loop after the current
 * pass.
 */
package app.internal;

import app.core.internal.AppContext;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.diagnostics.logging.InternalLogger;
import app.event.trigger.EventFileUtil;
import app.event.trigger.StaleEventFileFilter;
import app.http.request.HttpRequest;
import app.http.response.HttpResponse;

public class EventChunkUploadTask implements Runnable {


    @Override
    public void run() {
        // The flag is set first so the loop condition holds on entry.
        uploader.setRunning(true);

        final EventChunkUploader.UploadResult fail = EventChunkUploader.UploadResult.Failed;

        while (uploader.isRunning()) {
            // Repeats while the uploader is running.
            try {
                // The sleep comes before every attempt, so even the first upload waits a full
                // interval.
                Thread.sleep(uploader.uploadIntervalMillis);
            } catch (InterruptedException e) {
                DebugLog.verboseWithError("EventChunkUploader: interrupted when waiting for next upload interval", e);
                // An interrupt stops the uploader and returns without logging that all uploads
                // finished.
                uploader.setRunning(false);
                return;
            }

            if (!OptInStatus.isOptedIn()) {
                DebugLog.verbose("EventChunkUploader: user opted out.");
                uploader.setRunning(false);
                return;
            }

            // An uploader belongs to one session; once the config moves to another session ID,
            // this loop ends.
            if (!uploader.sessionId.equals(ReproConfig.getSessionId())) {
                DebugLog.verbose("EventChunkUploader: runs on another session. This Uploader Session ID: " + uploader.sessionId +
                        " Config's Session ID: + " + ReproConfig.getSessionId());
                uploader.setRunning(false);
                return;
            }

            JSONObject context = SessionManager.buildSessionContext(uploader.sessionId);

            final File contextJson = new File(uploader.directory, "context.json");
            // The context file is only overwritten when it already exists, never created; one
            // failed write is retried once.
            if (contextJson.exists()) {
                try {
                    AppContext.writeJson(context, contextJson, false);
                } catch (IOException e) {
                    DebugLog.verboseWithError("EventChunkUploader: failed write context information to file for the first time.", e);

                    try {
                        AppContext.writeJson(context, contextJson, false);
                    } catch (IOException e1) {
                        DebugLog.verboseWithError("EventChunkUploader: failed write context information to file for the second time.", e);
                    }
                }
            } else {
                DebugLog.verbose("EventChunkUploader: context json doesn't exist");
            }

            File directory = uploader.directory;
            File[] eventFiles;
            // Listing is done under the EventFileUtil class lock, so it cannot interleave with
            // other code holding that lock.
            synchronized (EventFileUtil.class) {
                if (directory != null && directory.exists()) {
                    eventFiles = directory.listFiles(new StaleEventFileFilter());
                } else {
                    DebugLog.warn("EventFileUtil: The specified directory is null or non-existent.");
                    eventFiles = null;
                }
            }
            long startTime = uploader.startTime;

            // An empty or missing directory means nothing is left, so the uploader stops.
            if (eventFiles == null || eventFiles.length == 0) {
                DebugLog.verbose("EventChunkUploader: there are no event files, stop uploading.");
                uploader.setRunning(false);
                return;
            }

            // startTime is passed on as the chunk's entrySessionCount.
            final EventChunk chunk = new EventChunk(eventFiles, context, startTime);

            JSONObject eventChunkJson = null;
            try {
                eventChunkJson = new EventChunkJson(chunk);

            } catch (JSONException e) {
                InternalLogger.error("Failed to build event chunk json.", e);
            }

            // If the body could not be built, the result stays Failed, and that branch deletes the
            // files below.
            EventChunkUploader.UploadResult result = fail;

            if (eventChunkJson != null) {
                // Once a body exists the default becomes DoNext, so a null response, an
                // IOException or an unlisted status keeps the files for another pass.
                result = EventChunkUploader.UploadResult.DoNext;
                HttpRequest.Builder builder = new HttpRequest.Builder(HttpRequest.HttpMethod.POST, ReproConfig.settings.getEventChunkUrl());
                builder.mDefaultHeaders = new SdkTokenHeaders(uploader);
                builder.mHeaders = new JsonContentTypeHeaders(uploader);
                builder.mBody = eventChunkJson.toString();
                HttpRequest request = builder.build();
                io.repro.android.b.a.b client = new io.repro.android.b.a.b();
                try {
                    DebugLog.verbose("EventChunkUploader: start uploading.");
                    HttpResponse response = client.a(request, 15000L);
                    if (response == null) {
                        DebugLog.verbose("EventChunkUploader: response is null");
                    } else {
                        int statusCode = response.statusCode;
                        // For example 503 or 429 stays DoNext, 204 becomes Succeeded, 404 becomes
                        // Failed, and 302 falls to the last branch and stays DoNext.
                        if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                            DebugLog.verbose("EventChunkUploader: failed to upload. will retry. status code: " + statusCode);
                        } else if (statusCode >= 200 && statusCode < 300) {
                            DebugLog.verbose("EventChunkUploader: succeeded to upload");
                            result = EventChunkUploader.UploadResult.Succeeded;
                        } else if (statusCode >= 400 && statusCode < 500) {
                            DebugLog.verbose("EventChunkUploader: failed to upload. status code: " + statusCode);
                            result = fail;
                        } else {
                            DebugLog.verbose("returned invalid status: " + statusCode);
                        }
                    }
                } catch (IOException e) {
                    DebugLog.verboseWithError("EventChunkUploader: get IOException error, will retry", e);
                } catch (IllegalStateException e) {
                    // An IllegalStateException is treated like a client error, so the chunk is
                    // discarded.
                    DebugLog.verboseWithError("EventChunkUploader: get unexpected error", e);
                    result = fail;
                }
            }

            switch (result) {
                case DoNext:
                    // Retries are counted only for chunks with a background event. retryCount goes
                    // 0, 1, 2, 3 on successive DoNext results, and the fourth sees 3 > 2 and stops
                    // with files kept. Without a background event, DoNext just loops again.
                    if (chunk.hasBackgroundEvent) {
                        DebugLog.verbose("EventChunkUploader: retry count " + uploader.retryCount);

                        if (uploader.retryCount > 2) {
                            DebugLog.verbose("EventChunkUploader: reached max retry count.");
                            uploader.setRunning(false);
                        } else {
                            DebugLog.verbose("EventChunkUploader: will retry");
                            uploader.retryCount += 1;
                        }
                    }
                    break;
                case Failed:
                case Succeeded:
                    // A background event ends the session's uploads, so the whole directory,
                    // context.json included, is removed. Otherwise only the listed files go, and
                    // the loop continues with newer ones.
                    if (chunk.hasBackgroundEvent) {
                        uploader.setRunning(false);
                        AppContext.deleteRecursively(uploader.directory);
                    } else {
                        // Only files from this pass's listing are deleted, so files written
                        // meanwhile wait for the next pass.
                        for (File eventFile : eventFiles) {
                            AppContext.deleteRecursively(eventFile);
                        }
                    }
            }
        }

        // Reached only when the running flag is cleared, not from the early returns above.
        DebugLog.verbose("EventChunkUploader: finished all uploads");
    }

    /**
     * Supplies the directory, session ID, interval, start time and retry state that the loop reads
     * and updates.
     */
    public final EventChunkUploader uploader;

    public EventChunkUploadTask(EventChunkUploader uploader) { this.uploader = uploader; }
}
