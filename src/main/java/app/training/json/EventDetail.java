package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One global notification as NotificationDetailMapper reads it; eventType is the EventType value.
 */
public class EventDetail {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("publishedAt")
    public Long publishedAt;

    @SerializedName("eventType")
    public Integer eventType;

    @SerializedName("detailUrl")
    public String detailUrl;

    @SerializedName("items")
    public List<NotificationItem> items;
}
