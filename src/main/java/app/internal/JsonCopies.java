package app.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Copies of shared JSON values, taken so that later changes to the original don't reach the copy. */
final class JsonCopies {
    private JsonCopies() {
    }

    static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            // toString() of a JSONObject always parses back.
            throw new IllegalStateException(e);
        }
    }

    static JSONArray copy(JSONArray json) {
        try {
            return new JSONArray(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
