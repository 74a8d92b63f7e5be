/*
 * Unwraps a JSON object whose single item key holds a UserProfile, and defers equality and hashing
 * to that profile.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ItemWrapper {

    @SerializedName("item")
    public UserProfile item;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ItemWrapper.class != o.getClass()) return false;
        ItemWrapper that = (ItemWrapper) o;
        return item != null ? item.equals(that.item) : that.item == null;
    }

    @Override
    public int hashCode() {
        // No seed is mixed in, so a wrapper hashes exactly as its profile does, and 0 when empty.
        return item != null ? item.hashCode() : 0;
    }
}
