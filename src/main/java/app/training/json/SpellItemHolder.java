package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps one IxdeTroItem under the JSON key item.
 */
public class SpellItemHolder {

    @SerializedName("item")
    public IxdeTroItem item;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (SpellItemHolder.class != other.getClass())
            return false;
        final SpellItemHolder that = (SpellItemHolder)other;
        // Equality and hash delegate entirely to IxdeTroItem. A null item hashes to 527.
        return (this.item == null)? that.item == null: this.item.equals(that.item);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((item == null)? 0: item.hashCode());
        return result;
    }
}
