/*
 * Bundles a list of LorbeZoResult entries with a total elapsed time, in final fields set by the
 * constructor. Equality needs the same totalElapsedTime by Double.compare and an equal list,
 * compared element by element in order through LorbeZoResult.equals.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class TrainingResults {

    @SerializedName("items")
    public final List<LorbeZoResult> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;


    public TrainingResults(List<LorbeZoResult> items,
                           double totalElapsedTime) {

        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }


    @Override
    public boolean equals(Object o) {
        // Check for instance
        if (this == o) return true;

        // Check for null
        if (o == null || getClass() != o.getClass()) return false;

        // Typecast to variable type
        TrainingResults that = (TrainingResults) o;

        // LorbeZoResult.equals ignores answerTime, so two result lists that differ only in answer
        // times still compare equal here.
        return (Double.compare(that.totalElapsedTime, totalElapsedTime) == 0)
                && (items != null ? items.equals(that.items) : that.items == null);
    }


    @Override
    public int hashCode() {

        int result;
        long temp;
        result = items != null ? items.hashCode() : 0;
        temp = Double.doubleToLongBits(totalElapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
