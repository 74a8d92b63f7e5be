package app.inapp.dialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.internal.ReproConfig;

/**
 * Renders the markup request of an HTML message: the body the markup API is asked with.
 */
public class TemplateRenderer {
    public String render(InAppMessage message, String userId) {
        JSONObject body = new JSONObject();
        try {
            body.put("token", ReproConfig.getToken());
            body.put("message_id", message.messageId);
            body.put("updated_at", message.updatedAt);
            if (userId != null) {
                body.put("user_id", userId);
            }
        } catch (JSONException e) {
            return "{}";
        }
        return body.toString();
    }
}
