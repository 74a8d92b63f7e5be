/*
 * Gives the wrapper value semantics: two wrappers are equal when their commentary objects are
 * equal, and then they also hash the same.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a TorneZoCommentary under the JSON key "item".
 */
public class TorneZoWrapper {

    @SerializedName("item")
    public TorneZoCommentary item;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TorneZoWrapper.class != o.getClass()) return false;

        TorneZoWrapper that = (TorneZoWrapper) o;

        // Null matches only null; a non-null item leaves the decision to TorneZoCommentary.equals.
        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Uses the same seed of 17 and multiplier of 31 as the other wrappers, so a null item
        // again hashes to 527.
        result = 31 * result + (item == null ? 0 : item.hashCode());
        return result;
    }
}
