package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper for a CounselingStatus under "item". Equality and the hash come from that item's
 * own methods.
 */
public class WrappedEntry {
    @SerializedName("item")
    public CounselingStatus item;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        WrappedEntry that = (WrappedEntry) o;

        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        return 527 + (item == null ? 0 : item.hashCode());
    }
}
