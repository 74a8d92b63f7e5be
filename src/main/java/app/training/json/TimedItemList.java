/*
 * Holds a list of MileZaResult entries with a double total elapsed time under "items" and
 * "totalElapsedTime"; instances are equal when both the list and the time match.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimedItemList {
    @SerializedName("items")
    public final List<MileZaResult> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;

    public TimedItemList(List<MileZaResult> items, double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        TimedItemList that = (TimedItemList) o;

        // Double.compare makes a NaN total equal to another NaN total and keeps 0.0 apart from
        // -0.0, as the hash also does.
        if (Double.compare(that.totalElapsedTime, totalElapsedTime) != 0) { return false; }
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // No 527 seed here: a null list with a 0.0 total hashes to 0, because the bits of 0.0 are
        // all zero.
        result = items != null ? items.hashCode() : 0;
        temp = Double.doubleToLongBits(totalElapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
