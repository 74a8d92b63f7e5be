/*
 * Carries the items array of a JSON response as a list of LessonContent and compares two responses
 * by that list alone.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    @SerializedName("items")
    public List<LessonContent> items;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ItemListResponse.class != o.getClass()) return false;
        ItemListResponse that = (ItemListResponse) o;
        // List equality goes element by element in order, so the same items in another order make
        // the responses unequal.
        return items == null ? that.items == null : items.equals(that.items);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + (items == null ? 0 : items.hashCode());
        return hash;
    }
}
