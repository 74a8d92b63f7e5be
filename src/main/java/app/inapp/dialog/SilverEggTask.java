package app.inapp.dialog;

import java.util.HashMap;
import java.util.Map;

import app.event.trigger.Event;
import app.internal.EventTracker;

/**
 * Reports a click on a Silver Egg recommendation of an HTML message: a custom event carrying the
 * product, the recommendation id and the message id.
 */
public final class SilverEggTask implements Runnable {
    public final InAppMessage message;
    public final String productId;
    public final String recommendationId;
    public final String messageId;

    public SilverEggTask(InAppMessage message, String productId, String recommendationId, String messageId) {
        this.message = message;
        this.productId = productId;
        this.recommendationId = recommendationId;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("prod", productId);
        properties.put("cref", recommendationId);
        properties.put("message_id", messageId);
        EventTracker.trackEvent(Event.EventType.EventTypeCustom, "___repro___silver_egg_click", properties);
    }
}
