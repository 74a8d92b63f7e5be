/*
 * Maps one notification entry from JSON: its id, a global notification id, a sequence number, an
 * item type code and a body text. equals compares all five fields, with null equal only to null.
 * hashCode folds the same five fields from a seed of 17.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class NotificationItem {

    @SerializedName("id")
    public String itemId;

    @SerializedName("globalNotificationId")
    public String globalNotificationId;

    // This is an Integer here, while the training items use Long for sequenceId. It is boxed, so a
    // missing key gives null rather than 0.
    @SerializedName("sequenceId")
    public Integer sequenceId;

    // Integer.equals compares values, so two codes of 1 match even when they are different Integer
    // objects.
    @SerializedName("itemType")
    public Integer itemType;

    @SerializedName("body")
    public String body;


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        NotificationItem that = (NotificationItem) o;

        return (itemId == null ? that.itemId == null : itemId.equals(that.itemId))
                && (globalNotificationId == null ?
                        that.globalNotificationId == null :
                        globalNotificationId.equals(that.globalNotificationId))
                && (sequenceId == null ? that.sequenceId == null : sequenceId.equals(that.sequenceId))
                && (itemType == null ? that.itemType == null : itemType.equals(that.itemType))
                && (body == null ? that.body == null : body.equals(that.body));
    }


    @Override
    public int hashCode() {

        int result = 17;

        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (globalNotificationId == null ? 0 : globalNotificationId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (itemType == null ? 0 : itemType.hashCode());
        result = 31 * result + (body == null ? 0 : body.hashCode());

        return result;
    }
}
