/*
 * Builds a one-key JSON object holding the runtime state's responded-at value, which
 * SessionStartTask saves as responded_at.json.
 */
package app.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simple json that saves responded_at value.
 */
public final class RespondedAtJson extends JSONObject {
    public RespondedAtJson() throws JSONException {
        super();
        long respondedAt = ReproConfig.runtimeState.getRespondedAt();
        this.put("responded_at", respondedAt);
    }
}
