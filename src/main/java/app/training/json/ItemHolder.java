/*
 * Gson wrapper for a single ImageResource under "item"; equality and the hash defer to that item,
 * and an empty wrapper hashes to 527.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ItemHolder {
    @SerializedName("item")
    public ImageResource item;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        ItemHolder that = (ItemHolder) o;

        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        return 527 + (item == null ? 0 : item.hashCode());
    }
}
