/*
 * Pairs a list of ShadowingAnswer records with a total elapsed time for JSON under "items" and
 * "totalElapsedTime". The constructor keeps the caller's list reference, so later changes to that
 * list show through here and shift its hash.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShadowingElapsedList {
    @SerializedName("items")
    public final List<ShadowingAnswer> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;

    public ShadowingElapsedList(List<ShadowingAnswer> items, double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ShadowingElapsedList.class != obj.getClass()) return false;
        ShadowingElapsedList other = (ShadowingElapsedList) obj;
        // totalElapsedTime is compared with Double.compare to stay consistent with the bit-based
        // hash. The items lists must match in order, using ShadowingAnswer.equals.
        return Double.compare(other.totalElapsedTime, totalElapsedTime) == 0
                && (items != null ? items.equals(other.items) : other.items == null);
    }

    @Override
    public int hashCode() {
        // No seed is used: the list hash (0 for a null list) is multiplied by 31, and the folded
        // double bits are added.
        int result = items != null ? items.hashCode() : 0;
        long temp = Double.doubleToLongBits(totalElapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
