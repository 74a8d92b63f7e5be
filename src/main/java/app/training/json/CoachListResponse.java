/*
 * Gson holder for a list of UserProfile under "items"; two responses are equal when both lists are
 * null or the lists are equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoachListResponse {
    @SerializedName("items")
    public List<UserProfile> items;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        CoachListResponse that = (CoachListResponse) o;

        return items == null ? that.items == null : items.equals(that.items);
    }

    @Override
    public int hashCode() {
        // 527 is 17 × 31, so a null list hashes to 527.
        return 527 + (items == null ? 0 : items.hashCode());
    }
}
