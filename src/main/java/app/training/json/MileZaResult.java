/*
 * Immutable record of one answered item, built only through its constructor and serialized with
 * the item id, the elapsed and answer times and the correctness flag under the JSON keys shown.
 * Equality covers all four fields.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class MileZaResult {

    @SerializedName("mileZaTrainingItemId")
    public final String itemId;

    @SerializedName("elapsedTime")
    public final double elapsedTime;

    @SerializedName("answerTime")
    public final double answerTime;

    @SerializedName("isCorrect")
    public final boolean correct;

    public MileZaResult(String itemId, double elapsedTime, double answerTime, boolean correct) {
        this.itemId = itemId;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
        this.correct = correct;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MileZaResult.class != o.getClass()) return false;
        MileZaResult that = (MileZaResult) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit patterns hashed below, so equals and hashCode stay consistent.
        if (Double.compare(that.elapsedTime, elapsedTime) != 0) return false;
        if (Double.compare(that.answerTime, answerTime) != 0) return false;
        if (correct != that.correct) return false;
        return itemId != null ? itemId.equals(that.itemId) : that.itemId == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = itemId != null ? itemId.hashCode() : 0;
        temp = Double.doubleToLongBits(elapsedTime);
        // Folds the 64 bits into an int by xoring the high half into the low half, the same way
        // Double.hashCode does.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(answerTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (correct ? 1 : 0);
        return result;
    }
}
