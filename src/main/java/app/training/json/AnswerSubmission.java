/*
 * Bundles a list of SpellAnswer entries with a total elapsed time into one JSON payload under the
 * keys items and totalElapsedTime. Both fields are fixed at construction, and equality compares
 * the time by bit pattern and the list element by element.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerSubmission {

    @SerializedName("items")
    public final List<SpellAnswer> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;

    public AnswerSubmission(List<SpellAnswer> items, double totalElapsedTime) {
        // The list is stored as passed, not copied, so later changes by the caller show through
        // items.
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AnswerSubmission.class != o.getClass()) return false;

        AnswerSubmission that = (AnswerSubmission) o;

        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // doubleToLongBits in hashCode.
        return Double.compare(that.totalElapsedTime, totalElapsedTime) == 0
                && (items != null ? items.equals(that.items) : that.items == null);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;

        result = items != null ? items.hashCode() : 0;

        temp = Double.doubleToLongBits(totalElapsedTime);
        // Folds the 64 bits into 32 by XOR of the high and low halves; for 1.0 the bits
        // 0x3FF0000000000000 give 1072693248.
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        return result;
    }
}
