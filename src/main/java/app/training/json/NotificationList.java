package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of v1/notification: the user's notifications.
 */
public class NotificationList {

    @SerializedName("items")
    public List<NotificationResponseItemJson> items;
}
