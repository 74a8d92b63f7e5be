/*
 * Reads the JSON object under the key item into a SpellItem, and leaves equality and hashing to
 * it.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SpellItemWrapper {

    @SerializedName("item")
    public SpellItem item;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SpellItemWrapper.class != o.getClass()) return false;

        SpellItemWrapper that = (SpellItemWrapper) o;

        // Null matches only null; otherwise SpellItem.equals compares all five of its strings.
        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (item == null ? 0 : item.hashCode());
        return result;
    }
}
