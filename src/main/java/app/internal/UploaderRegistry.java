/*
 * Maps session IDs to uploaders in one static HashMap; get and put lock on the class, and putting
 * an existing ID replaces its uploader.
 */
package app.internal;

import java.util.HashMap;
import java.util.Map;

/** Uploader registry that keeps EventChunkUploaders by session ID. */
public class UploaderRegistry {
    /**
     * Returns null for a session ID that has no uploader.
     */
    public static synchronized EventChunkUploader getUploader(String sessionId) {
        return uploaders.get(sessionId);
    }

    public static synchronized void putUploader(String sessionId, EventChunkUploader uploader) {
        uploaders.put(sessionId, uploader);
    }

    public static final Map<String, EventChunkUploader> uploaders = new HashMap<>();
}
