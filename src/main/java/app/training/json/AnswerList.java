/*
 * Holds a list of ResponseAnswer items and a double total elapsed time, read and written through
 * the "items" and "totalElapsedTime" keys, with value equality over both fields.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerList {
    @SerializedName("items")
    public final List<ResponseAnswer> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;

    public AnswerList(List<ResponseAnswer> items, double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        AnswerList that = (AnswerList) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(that.totalElapsedTime, totalElapsedTime) != 0) { return false; }
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // The hash starts from the list's own hash, or 0 for null, instead of the 527 seed the
        // other holders use; null items with 0.0 hash to 0.
        result = items != null ? items.hashCode() : 0;
        temp = Double.doubleToLongBits(totalElapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
