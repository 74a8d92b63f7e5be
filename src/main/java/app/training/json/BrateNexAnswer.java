/*
 * Immutable JSON value for one timed answer to a training item. Each field maps to its JSON key
 * through Gson's SerializedName. All five fields are final and set once by the constructor. equals
 * and hashCode both cover the same five fields, so answers built from equal arguments behave as
 * the same key in a set or map.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class BrateNexAnswer {
    @SerializedName("brateNexTrainingItemId")
    public final String brateNexTrainingItemId;
    @SerializedName("elapsedTime")
    public final double elapsedTime;
    @SerializedName("answerTime")
    public final double answerTime;
    @SerializedName("isCorrect")
    public final boolean isCorrect;
    @SerializedName("isReview")
    public final boolean isReview;
    public BrateNexAnswer(String brateNexTrainingItemId, double elapsedTime, double answerTime, boolean isCorrect, boolean isReview) {
        this.brateNexTrainingItemId = brateNexTrainingItemId;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
        this.isCorrect = isCorrect;
        this.isReview = isReview;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // BrateNexAnswer.
        if (o == null || BrateNexAnswer.class != o.getClass()) return false;

        BrateNexAnswer answer = (BrateNexAnswer) o;

        // Double.compare, rather than ==, makes NaN equal to itself and keeps 0.0 and -0.0 apart,
        // which matches the doubleToLongBits hashing below.
        if (Double.compare(answer.elapsedTime, elapsedTime) != 0) return false;
        if (Double.compare(answer.answerTime, answerTime) != 0) return false;
        if (isCorrect != answer.isCorrect) return false;
        if (isReview != answer.isReview) return false;
        return brateNexTrainingItemId != null ? brateNexTrainingItemId.equals(answer.brateNexTrainingItemId) : answer.brateNexTrainingItemId == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // A null item id contributes 0 to the seed, so null is allowed here and in equals.
        result = brateNexTrainingItemId != null ? brateNexTrainingItemId.hashCode() : 0;
        temp = Double.doubleToLongBits(elapsedTime);
        // Folds the 64-bit pattern into an int by XOR of its high and low halves; for 1.5 the bits
        // are 0x3FF8000000000000, which gives 0x3FF80000.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(answerTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Booleans add 1 or 0, so flipping only isCorrect shifts the final hash by 31.
        result = 31 * result + (isCorrect ? 1 : 0);
        result = 31 * result + (isReview ? 1 : 0);
        return result;
    }
}
