/*
 * Builds an in-app message from a server JSON object. It reads the ids and kind, maps the
 * trigger's type string to a TriggerKind and builds the matching trigger object. It then turns
 * each entry of the panels array into the panel subclass chosen by the message kind. A missing
 * required key raises JSONException, and an unknown kind, trigger type or evaluation type raises
 * IllegalArgumentException, so construction either completes or throws. The metadata and event
 * fields are transient and are not written when the object is Java-serialized.
 */
package app.inapp.dialog;

import app.event.trigger.Event;
import app.event.trigger.EventOccurrenceTrigger;
import app.event.trigger.EventPropertyTrigger;
import app.event.trigger.SetUserProfileTrigger;
import app.event.trigger.SingleEventTrigger;
import app.event.trigger.TriggerType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppMessage implements Serializable {
    public final String messageId;
    public final String variantGroupId;
    public final InAppMessageKind kind;
    public final List<MessagePanel> panels = new ArrayList<>();
    public final TriggerType trigger;
    public final String updatedAt;

    public final transient JSONObject metadata;
    public transient Event event;

    /**
     * large is passed unchanged to every panel, which uses it to choose its image URLs.
     */
    public InAppMessage(JSONObject serverResponse, final boolean large) throws JSONException {
        messageId = serverResponse.getString("id");
        variantGroupId = serverResponse.getString("variant_group_id");
        // The kind is upper-cased before the enum lookup, so "dialog_image_only" maps to
        // DIALOG_IMAGE_ONLY; an unknown value makes valueOf throw IllegalArgumentException.
        kind = InAppMessageKind.valueOf(serverResponse.getString("kind").toUpperCase());
        // Optional; empty string when the key is absent.
        updatedAt = serverResponse.optString("updated_at");
        // parse the trigger
        JSONObject triggerJson = serverResponse.getJSONObject("trigger");
        String typeString = triggerJson.getString("type");
        // type must not be null
        if (typeString == null) {
            throw new IllegalArgumentException("Not a valid TriggerType: 'null'");
        }

        // Any type string not listed below is rejected here, before the condition object is read.
        TriggerType.TriggerKind type;
        if (typeString.equals("event")) {
            type = TriggerType.TriggerKind.TriggerTypeSingleEvent;
        }
        else if (typeString.equals("event_occurrence")) {
            type = TriggerType.TriggerKind.TriggerTypeEventOccurrence;
        }
        else if (typeString.equals("event_property")) {
            type = TriggerType.TriggerKind.TriggerTypeEventProperty;
        }
        else if (typeString.equals("set_user_profile")) {
            type = TriggerType.TriggerKind.TriggerTypeEventSetUserProfile;
        } else {
            throw new IllegalArgumentException("Not a valid TriggerType: " + typeString);
        }

        JSONObject conditionJson = triggerJson.getJSONObject("condition");
        TriggerType.TriggerBase trigger;

        switch (type) {
            case TriggerTypeSingleEvent:
                trigger = new SingleEventTrigger(conditionJson);
                break;
            case TriggerTypeEventOccurrence:
                // Only the "session" evaluation type is accepted; any other value rejects the
                // whole message.
                String evaluationType = conditionJson.getString("evaluation_type");

                switch (evaluationType) {
                    case "session":
                        trigger = new EventOccurrenceTrigger(conditionJson);
                        break;
                    default:
                        throw new IllegalArgumentException(new StringBuilder("EventOccurrence Trigger sub-type not supported. 'evaluation_type' == ")
                                .append(conditionJson.getString("evaluation_type")).toString());
                }
                break;
            case TriggerTypeEventProperty:
                trigger = new EventPropertyTrigger(conditionJson);
                break;
            case TriggerTypeEventSetUserProfile:
                trigger = new SetUserProfileTrigger(conditionJson);
                break;
            // Every TriggerKind assigned above has its own case, so this branch only satisfies the
            // compiler's definite-assignment check for trigger.
            default:
                throw new IllegalArgumentException(new StringBuilder("Trigger type not supported: ").append(type.toString())
                        .toString());
        }
        // The trigger carries the message id.
        trigger.id = messageId;
        this.trigger = trigger;

        // With no panels array the list stays empty.
        JSONArray panelsJson = serverResponse.optJSONArray("panels");
        if (panelsJson != null) {
            for (int i = 0; i < panelsJson.length(); i++) {
                JSONObject panel = panelsJson.getJSONObject(i);
                MessagePanel messagePanel;
                // The panel class is chosen by the message kind, not by anything in the panel
                // JSON; HTML uses the base MessagePanel, whose colour getters all return 0.
                switch (kind) {
                    case BANNER:
                        messagePanel = new BannerPanel(panel, large);
                        break;
                    case OVERLAY:
                        messagePanel = new OverlayPanel(panel, large);
                        break;
                    case DIALOG:
                        messagePanel = new DialogPanel(panel, large);
                        break;
                    case DIALOG_IMAGE_ONLY:
                        messagePanel = new DialogImageOnlyPanel(panel, large);
                        break;
                    case CONTROL_GROUP:
                        messagePanel = new ControlGroupPanel(panel, large);
                        break;
                    case HTML:
                        messagePanel = new MessagePanel(panel, large);
                        break;
                    default:
                        throw new IllegalArgumentException("message: kind value should be in banner, overlay, dialog, dialog_image_only");
                }
                panels.add(messagePanel);
            }
        }

        // null when the response has no metadata object.
        metadata = serverResponse.optJSONObject("metadata");
    }

    /**
     * True if any panel has a non-empty image URL; false when there are no panels.
     */
    public boolean hasImage() {
        for (MessagePanel panel : this.panels) {
            if (panel.imageUrl != null && panel.imageUrl.length() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * True once any panel reports LOADED_OK, each state being read through the synchronized
     * getter; false for an empty list.
     */
    public boolean hasLoadedPanel() {
        for (final MessagePanel messagePanel : this.panels) {
            if (messagePanel.getLoadState() == MessagePanel.LoadState.LOADED_OK) {
                return true;
            }
        }

        return false;
    }

    public enum InAppMessageKind {
        BANNER,
        OVERLAY,
        DIALOG,
        DIALOG_IMAGE_ONLY,
        CONTROL_GROUP,
        HTML,
        ;
    }

}
