/*
 * Records one shadowing answer as sent in JSON: the shadowingTrainingItemId, an elapsedTime, an
 * answerTime and whether it was correct. All four fields are final, set once through the
 * constructor, and used by both equals and hashCode.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ShadowingAnswer {
    @SerializedName("shadowingTrainingItemId")
    public final String shadowingTrainingItemId;

    @SerializedName("elapsedTime")
    public final double elapsedTime;

    @SerializedName("answerTime")
    public final double answerTime;

    /**
     * Serialized under "isCorrect". Because it is a primitive, it always writes true or false.
     */
    @SerializedName("isCorrect")
    public final boolean correct;

    public ShadowingAnswer(
            String shadowingTrainingItemId, double elapsedTime, double answerTime, boolean correct) {
        this.shadowingTrainingItemId = shadowingTrainingItemId;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
        this.correct = correct;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ShadowingAnswer.class != obj.getClass()) return false;
        ShadowingAnswer other = (ShadowingAnswer) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches the
        // doubleToLongBits hashing. The cheap primitive checks run before the string comparison.
        return Double.compare(other.elapsedTime, elapsedTime) == 0
                && Double.compare(other.answerTime, answerTime) == 0
                && correct == other.correct
                && (shadowingTrainingItemId == null
                ? other.shadowingTrainingItemId == null
                : shadowingTrainingItemId.equals(other.shadowingTrainingItemId));
    }

    @Override
    public int hashCode() {
        // Starts from the id hash with no 527 seed. Each double is folded by XORing the high and
        // low 32 bits of its bit pattern, and the flag adds 1 for true or 0 for false.
        int result = shadowingTrainingItemId == null ? 0 : shadowingTrainingItemId.hashCode();
        long temp = Double.doubleToLongBits(elapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(answerTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (correct ? 1 : 0);
        return result;
    }
}
