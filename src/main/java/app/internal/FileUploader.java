/*
 * Uploads queued files from the pending-upload directory one at a time on a background executor,
 * newest first, until the directory is empty or the worker is stopped. startUpload claims the
 * shared uploading flag under the lock, so a call made while the flag is set returns without
 * starting another worker, and setUploading(false) ends the loop at its next pass. Each pass sorts
 * the directory by a snapshot of modification times and trims it to the newest 20. It then maps
 * the chosen file's name prefix to a URL from the settings object, posts its JSON, and either
 * deletes the file or keeps it for a retry. retryCount carries across passes and is reset whenever
 * a file is settled or the worker gives up.
 */
package app.internal;

import app.core.internal.AppContext;
import app.http.request.HttpRequest;
import app.http.response.HttpResponse;
import app.common.diagnostics.logging.InternalLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class FileUploader {
    /**
     * Guards uploading; every read and write of the flag in this class is made inside it.
     */
    public final static Object lock = new Object();
    public static boolean uploading;

    public final static ExecutorService executor =
            AppContext.newNamedExecutor("io.repro.android.FileUploader");

    /**
     * Counts consecutive retries of the current file; it goes back to 0 when a file is deleted or
     * the worker gives up, and only the worker thread changes it here.
     */
    public static int retryCount = 0;

    /**
     * Outcome of one pass: DoNext deletes the current file and moves on, NeedRetry keeps it and
     * waits before trying again.
     */
    public enum UploadResult {
        DoNext,
        NeedRetry
    }

    public static void setUploading(boolean f) {
        synchronized (lock) {
            uploading = f;
        }
    }

    /**
     * Check-and-set under the lock: if the flag was already true the call only logs and returns,
     * otherwise it sets the flag and submits one worker loop.
     */
    public static void startUpload() {
        boolean f = true;
        synchronized (lock) {
            f = uploading;
            if (!f) {
                uploading = true;
            }
        }
        if (f) {
            DebugLog.verbose("FileUploader: still running.");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Each pass handles one file; the flag is read at the top so setUploading(false)
                // from any thread ends the loop before the next file.
                while (true) {
                    boolean running;
                    synchronized (lock) {
                        running = uploading;
                    }
                    if (!running) {
                        return;
                    }

                    UploadResult result = UploadResult.DoNext;
                    File pending = AppContext.getPendingUploadFile();
                    File[] files = null;
                    if (pending == null) {
                        DebugLog.verbose("FileUploader: failed to get pending_upload for unknown reason.");
                    } else {
                        // Collect the last modified times before sorting.
                        files = pending.listFiles();
                        if (files != null) {
                            HashMap<File, Long> lastModifieds = new HashMap<File, Long>();
                            for (File f1 : files) {
                                lastModifieds.put(f1, f1.lastModified());
                            }
                            // Sorted oldest to newest by the snapshot taken just above, so a file
                            // touched during the sort cannot give inconsistent comparisons.
                            Arrays.sort(files, new LastModifiedComparator(lastModifieds));
                        }
                    }

                    File f = null;
                    if (files == null || files.length == 0) {
                        DebugLog.verbose("FileUploader: there are no files.");
                    } else {
                        // Deletes all but the newest 20: with 23 files, i runs from 0 to 2 and the
                        // three oldest go; with 20 or fewer the loop body never runs.
                        for (int i = 0; i < files.length - 20; ++i) {
                            // Delete old file if there are alot of files.
                            DebugLog.verbose("FileUploader: delete file because there are excessive files: file name: " + files[i].getName());
                            AppContext.deleteRecursively(files[i]);
                        }
                        // After the ascending sort the last element is the newest, so it is sent
                        // first.
                        f = files[files.length - 1];
                    }

                    // An empty or unlistable directory clears the flag and ends the worker; a
                    // later startUpload call is needed to resume.
                    if (f == null) {
                        setUploading(false);
                        return;
                    }

                    boolean fileValid = true;
                    // Files over 1 MB keep result DoNext and so are deleted without being sent.
                    if (f.length() > 1024 * 1024) { // 1 MB
                        DebugLog.verbose("FileUploader: delete file because file size is over 1MB");
                        fileValid = false;
                    }

                    if (fileValid) {
                        // Assumed to fail until a response proves otherwise, so a null response or
                        // an IOException leaves the file in place for a retry.
                        result = UploadResult.NeedRetry;

                        String requestUrl = null;
                        String fileName = f.getName();
                        // The name prefix selects the endpoint; an unknown prefix or a null URL in
                        // settings leaves requestUrl null and the file is deleted unsent. Files
                        // written by SessionRecovery start with event_chunk.
                        if (fileName.startsWith("legacy_clip")) {
                            synchronized (ReproConfig.settings) {
                                requestUrl = ReproConfig.settings.legacyClipUrl;
                            }
                        } else if (fileName.startsWith("crash")) {
                            synchronized (ReproConfig.settings) {
                                requestUrl = ReproConfig.settings.crashReportUrl;
                            }
                        } else if (fileName.startsWith("event_chunk")) {
                            requestUrl = ReproConfig.settings.getEventChunkUrl();
                        } else if (fileName.startsWith("log")) {
                            synchronized (ReproConfig.settings) {
                                requestUrl = ReproConfig.settings.logUrl;
                            }
                        } else {
                            InternalLogger.warn("FileUploader: unknown file name: " + fileName);
                        }

                        if (requestUrl == null) {
                            DebugLog.verbose("FileUploader: delete file because url is null: file name: " + f.getName());
                            result = UploadResult.DoNext;
                        } else {
                            JSONObject json = null;
                            try {
                                json = AppContext.readJson(new FileInputStream(f));
                            } catch (FileNotFoundException e) {
                                DebugLog.verboseWithError("FileUploader: failed to load json.", e);
                            }
                            // A file whose JSON could not be read is treated as settled and
                            // deleted rather than retried.
                            if (json == null) {
                                result = UploadResult.DoNext;
                            } else {
                                DebugLog.verbose("FileUploader: request url: " + requestUrl);
                                String body = json.toString();
                                {
                                    HttpRequest.Builder builder = new HttpRequest.Builder(HttpRequest.HttpMethod.POST, requestUrl);
                                    builder.mDefaultHeaders = new SdkHeaders();
                                    builder.mHeaders = new JsonHeaders();
                                    builder.mBody = body;
                                    HttpRequest request = builder.build();

                                    io.repro.android.b.a.b client = new io.repro.android.b.a.b();
                                    try {
                                        HttpResponse response = client.a(request, 15 * 1000);
                                        if (response == null) {
                                            DebugLog.verbose("FileUploader: response is null");
                                        } else {
                                            int statusCode = response.statusCode;
                                            // 429 and any 5xx are retried; every other status,
                                            // including 3xx and 4xx, settles the file so it is
                                            // deleted, with only 2xx logged as success.
                                            if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                                                DebugLog.verbose("FileUploader: failed to upload. will retry. status code: " + statusCode);
                                            } else {
                                                result = UploadResult.DoNext;
                                                String logUploadResultText;
                                                if (statusCode >= 200 && statusCode < 300) {
                                                    logUploadResultText = "FileUploader: succeeded to upload";
                                                } else {
                                                    logUploadResultText = "FileUploader: failed to upload. status code: " + statusCode;
                                                }
                                                DebugLog.verbose(logUploadResultText);
                                            }
                                        }
                                    } catch (IOException e) {
                                        DebugLog.verboseWithError("FileUploader: get IOException error, will retry", e);
                                    } catch (IllegalStateException e) {
                                        DebugLog.verboseWithError("FileUploader: get unexpected error", e);
                                        // An IllegalStateException is not retried; the file is
                                        // deleted like a settled one.
                                        result = UploadResult.DoNext;
                                    }
                                }
                            }
                        }
                    }

                    switch (result) {
                        case DoNext:
                            AppContext.deleteRecursively(f);
                            retryCount = 0;
                            break;
                        case NeedRetry:
                            DebugLog.verbose("FileUploader: retry count " + retryCount);
                            // Allows three waits of 10 seconds: at counts 0, 1 and 2 the worker
                            // sleeps and increments, so the fourth consecutive failure finds 3,
                            // clears the flag and leaves the file for a later startUpload.
                            if (retryCount > 2) {
                                DebugLog.verbose("FileUploader: reached max in succession retry count.");
                                setUploading(false);
                                retryCount = 0;
                            } else {
                                DebugLog.verbose("FileUploader: will retry " + f.getName());
                                try {
                                    Thread.sleep(10 * 1000);
                                    // Incremented only after a full sleep; an interrupt instead
                                    // stops the worker and resets the count.
                                    ++retryCount;
                                } catch (InterruptedException e) {
                                    DebugLog.verboseWithError("FileUploader: thread was interrupted while wait fo retry.", e);
                                    setUploading(false);
                                    retryCount = 0;
                                }
                            }
                            break;
                        default:
                            InternalLogger.warn("FileUploader: got invalid result.");
                            AppContext.deleteRecursively(f);
                            break;
                    }
                }
            }
        });
    }
}
