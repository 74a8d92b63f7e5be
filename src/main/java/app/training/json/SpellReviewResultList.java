/*
 * Wraps a list of ItemReviewResult entries under the JSON key "items", with equality and hashing
 * delegating to the list.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpellReviewResultList {
    @SerializedName("items")
    public List<ItemReviewResult> items;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || SpellReviewResultList.class != obj.getClass()) return false;
        SpellReviewResultList other = (SpellReviewResultList) obj;
        return items == null ? other.items == null : items.equals(other.items);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 527, while an empty list hashes to 527 + 1 = 528, since
        // List.hashCode of no elements is 1.
        return 17 * 31 + (items == null ? 0 : items.hashCode());
    }
}
