/*
 * A header map preset with a single JSON Content-Type entry.
 */
package app.internal;

import java.util.HashMap;

public class JsonContentTypeHeaders extends HashMap<String, String> {

    public JsonContentTypeHeaders(EventChunkUploader self) {
        put("Content-Type", "application/json");
    }
}
