package app.internal;

import java.util.HashMap;

/**
 * A set of HTTP headers declaring a JSON body.
 */
public final class JsonHeaders extends HashMap<String, String> {

    /**
     * Sent with SdkHeaders on each upload so the POST body is read as JSON.
     */
    public JsonHeaders() {
        super();

        // Content type
        put("Content-Type", "application/json");
    }
}
