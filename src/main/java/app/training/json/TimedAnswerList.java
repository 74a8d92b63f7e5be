/*
 * Immutable list of BrateNexAnswer records plus a total elapsed time, set once by the constructor.
 * The list is held as passed in. Equality requires an equal total and answers that are equal
 * element by element in order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimedAnswerList {
    @SerializedName("items")
    public final List<BrateNexAnswer> items;
    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;
    public TimedAnswerList(List<BrateNexAnswer> items, double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TimedAnswerList.class != o.getClass()) return false;

        TimedAnswerList that = (TimedAnswerList) o;

        // Double.compare treats NaN as equal to itself, matching the doubleToLongBits hash, so
        // equal objects hash alike.
        if (Double.compare(that.totalElapsedTime, totalElapsedTime) != 0) return false;
        return items != null ? items.equals(that.items) : that.items == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // A null list and an empty list differ: null contributes 0, empty contributes 1.
        result = items != null ? items.hashCode() : 0;
        temp = Double.doubleToLongBits(totalElapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
