package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Response of v1/global_notification: one notification with its body items.
 */
public class EventDetailWrapper {

    @SerializedName("item")
    public EventDetail item;
}
