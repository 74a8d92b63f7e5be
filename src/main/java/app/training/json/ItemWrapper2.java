package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper for the "item" key. Two wrappers are equal when both items are null or the items
 * are equal.
 */
public class ItemWrapper2 {
    @SerializedName("item")
    public ReviewLessonRecords item;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        ItemWrapper2 that = (ItemWrapper2) o;

        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        return 527 + (item == null ? 0 : item.hashCode());
    }
}
