package app.internal;

import app.core.internal.AppContext;

import java.io.File;
import java.util.concurrent.ExecutorService;

/** Uploads the event chunks saved in a session's directory. */
public class EventChunkUploader {

    /**
     * Result of one upload. Succeeded and Failed both consume the chunk; DoNext keeps it for a retry.
     */
    public enum UploadResult {
        Succeeded, Failed, DoNext
    }

    public final ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.EventChunkUploader");

    /**
     * Read and written through the synchronized accessors, so a stop set on another thread is seen
     * by the upload loop.
     */
    public boolean running = false;
    public int uploadIntervalMillis;
    public File directory;
    public String sessionId;
    public long startTime;



    public synchronized void setRunning(boolean running) {
        this.running = running;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /**
     * The upload task stops retrying, and ends its loop, once this exceeds 2.
     */
    public int retryCount = 0;

    /**
     * Create uploader with event files saved directory and upload interval in millis.
     *
     * @param directory           event files saved directory.
     * @param uploadIntervalMillis upload interval in millis.
     */
    public EventChunkUploader(File directory, int uploadIntervalMillis, long startTime, String sessionId) {
        this.directory = directory;
        this.uploadIntervalMillis = uploadIntervalMillis;
        this.startTime = startTime;
        this.sessionId = sessionId;
    }
}
