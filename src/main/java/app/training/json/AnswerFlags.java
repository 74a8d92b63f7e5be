/*
 * Holds two nullable flags read from the JSON keys isCorrect and isReview, and gives the object
 * value equality and a matching hash over both.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class AnswerFlags {

    /**
     * Boxed Boolean, so an absent key leaves it null, and equals treats null as a value of its
     * own.
     */
    @SerializedName("isCorrect")
    public Boolean correct;

    @SerializedName("isReview")
    public Boolean review;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AnswerFlags.class != o.getClass()) return false;

        AnswerFlags that = (AnswerFlags) o;

        return (correct == null ? that.correct == null : correct.equals(that.correct))
                && (review == null ? that.review == null : review.equals(that.review));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With correct TRUE and review null: 31*17+1231 = 1758, then 31*1758+0 = 54498.
        result = 31 * result + (correct == null ? 0 : correct.hashCode());
        result = 31 * result + (review == null ? 0 : review.hashCode());
        return result;
    }
}
