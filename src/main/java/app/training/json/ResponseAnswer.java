/*
 * Immutable answer record for one training item: the item id, two flags for correct and review,
 * and two double timings, all under the keys in the annotations. Equality compares every field,
 * and the hash mixes all five.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ResponseAnswer {
    @SerializedName("responseTrainingItemId")
    public final String responseTrainingItemId;

    /**
     * The Java name drops the "is" of the JSON key, so renaming the key means editing the
     * annotation, not the field.
     */
    @SerializedName("isCorrect")
    public final boolean correct;

    @SerializedName("isReview")
    public final boolean review;

    @SerializedName("elapsedTime")
    public final double elapsedTime;

    @SerializedName("answerTime")
    public final double answerTime;

    public ResponseAnswer(String responseTrainingItemId, boolean correct, boolean review, double elapsedTime, double answerTime) {
        this.responseTrainingItemId = responseTrainingItemId;
        this.correct = correct;
        this.review = review;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        ResponseAnswer that = (ResponseAnswer) o;

        if (correct != that.correct) { return false; }
        if (review != that.review) { return false; }
        // Double.compare gives value equality on the timings except that NaN equals NaN and 0.0
        // differs from -0.0, which agrees with doubleToLongBits in hashCode.
        if (Double.compare(that.elapsedTime, elapsedTime) != 0) { return false; }
        if (Double.compare(that.answerTime, answerTime) != 0) { return false; }
        return responseTrainingItemId != null ? responseTrainingItemId.equals(that.responseTrainingItemId) : that.responseTrainingItemId == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Unlike the 527-seeded classes, this hash starts at 0 for a null id, and each flag adds 1
        // or 0; a null id, both flags false and both times 0.0 hash to 0.
        result = responseTrainingItemId != null ? responseTrainingItemId.hashCode() : 0;
        result = 31 * result + (correct ? 1 : 0);
        result = 31 * result + (review ? 1 : 0);
        temp = Double.doubleToLongBits(elapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(answerTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
