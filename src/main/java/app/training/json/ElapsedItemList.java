/*
 * Pairs TorneZoAnswer entries with a total elapsed time in final fields serialized as "items" and
 * "totalElapsedTime". The constructor stores the given list reference without copying it.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElapsedItemList {
    @SerializedName("items")
    public final List<TorneZoAnswer> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;

    public ElapsedItemList(List<TorneZoAnswer> items, double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ElapsedItemList.class != obj.getClass()) return false;
        ElapsedItemList other = (ElapsedItemList) obj;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // the bit-based hash below. List equality checks elements one by one, in order.
        return Double.compare(other.totalElapsedTime, totalElapsedTime) == 0
                && (items != null ? items.equals(other.items) : other.items == null);
    }

    @Override
    public int hashCode() {
        int result = items != null ? items.hashCode() : 0;
        // Folds the 64-bit double pattern into 32 bits by XORing its two halves, the same result
        // Double.hashCode gives. Unlike the seeded classes, this hash starts without 527.
        long temp = Double.doubleToLongBits(totalElapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
