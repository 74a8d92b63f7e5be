package app.inapp.dialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renders the markup request of a Silver Egg recommendation message: the template request plus
 * the message's recommendation metadata.
 */
public class HtmlRenderer extends TemplateRenderer {
    @Override
    public String render(InAppMessage message, String userId) {
        try {
            JSONObject body = new JSONObject(super.render(message, userId));
            if (message.metadata != null) {
                body.put("silver_egg", message.metadata.opt("silver_egg"));
            }
            return body.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
