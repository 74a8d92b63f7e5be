package app.internal;

import java.util.HashMap;

/**
 * A set of HTTP headers carrying the SDK token.
 */
public final class SdkHeaders extends HashMap<String, String> {

    /**
     * Built per request, so it carries whatever token is current at construction.
     */
    public SdkHeaders() {
        super();

        // Sdk Token
        put("X-Repro-SDK-Token", ReproConfig.getToken());
    }
}
