/*
 * Holds the unread notification count and the new-notifications flag read from JSON, with equality
 * and hashing over both.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class NotificationStatus {

    /**
     * Both fields are boxed, so an absent key stays null. equals then keeps null apart from a
     * count of 0 or a flag of false.
     */
    @SerializedName("numOfUnreadNotifications")
    public Integer numOfUnreadNotifications;

    @SerializedName("hasNewNotifications")
    public Boolean hasNewNotifications;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || NotificationStatus.class != obj.getClass()) return false;
        NotificationStatus other = (NotificationStatus) obj;
        // Both fields are compared null-safely, so two all-null statuses are equal.
        return (numOfUnreadNotifications == null
                ? other.numOfUnreadNotifications == null
                : numOfUnreadNotifications.equals(other.numOfUnreadNotifications))
                && (hasNewNotifications == null
                ? other.hasNewNotifications == null
                : hasNewNotifications.equals(other.hasNewNotifications));
    }

    @Override
    public int hashCode() {
        // For a count of 3 and a null flag, the first step gives 527 + 3 = 530, and the second
        // gives 31 * 530 + 0 = 16430.
        int result = 17 * 31 + (numOfUnreadNotifications == null ? 0 : numOfUnreadNotifications.hashCode());
        result = 31 * result + (hasNewNotifications == null ? 0 : hasNewNotifications.hashCode());
        return result;
    }
}
