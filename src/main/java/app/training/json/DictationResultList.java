/*
 * Immutable dictation result payload: the per-item results plus the total elapsed time, both final
 * and set by the constructor. The list reference is stored as passed in, so later changes made
 * through that list also change this object's equality and hash.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DictationResultList {
    @SerializedName("items")
    public final List<DictationTrainingItemResultJson> items;
    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;
    public DictationResultList(final List<DictationTrainingItemResultJson> items, final double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (DictationResultList.class != other.getClass())
            return false;
        final DictationResultList that = (DictationResultList)other;
        // Comparing doubleToLongBits makes NaN equal NaN and keeps 0.0 distinct from -0.0,
        // consistent with the hash below.
        if (Double.doubleToLongBits(this.totalElapsedTime) != Double.doubleToLongBits(that.totalElapsedTime))
            return false;
        return (this.items == null? that.items == null: this.items.equals(that.items));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The seed is 0 here, not 17 as in the page classes, so a null list with a time of 0.0
        // hashes to 0.
        int result = 0;
        result = prime * result + ((items == null)? 0: items.hashCode());
        long temp;
        temp = Double.doubleToLongBits(totalElapsedTime);
        result = prime * result + (int)(temp ^ (temp >>> 32));
        return result;
    }
}
