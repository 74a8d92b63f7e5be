/*
 * Gson holder for one nullable "unreadCount" integer; null equals only null and hashes to 527,
 * while a count of 3 hashes to 530 because Integer.hashCode returns the value.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class UnreadCount {
    @SerializedName("unreadCount")
    public Integer unreadCount;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        UnreadCount that = (UnreadCount) o;

        return unreadCount == null ? that.unreadCount == null : unreadCount.equals(that.unreadCount);
    }

    @Override
    public int hashCode() {
        return 527 + (unreadCount == null ? 0 : unreadCount.hashCode());
    }
}
