/*
 * Records one answer to a spell item as fields fixed at construction and sent as JSON: the item
 * id, correctness, a review flag and two timings. Its equals and hashCode cover all five fields,
 * with the doubles compared by bit pattern.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SpellAnswer {

    /**
     * The JSON key differs from the field name, and only the SerializedName links them.
     */
    @SerializedName("ixdeTroItemId")
    public final String spellItemId;

    /**
     * Primitive, unlike in AnswerFlags, so it cannot be null and is written as true or false.
     */
    @SerializedName("isCorrect")
    public final boolean correct;

    @SerializedName("isReview")
    public final boolean review;

    @SerializedName("elapsedTime")
    public final double elapsedTime;

    @SerializedName("answerTime")
    public final double answerTime;

    public SpellAnswer(String spellItemId, boolean correct, boolean review, double elapsedTime, double answerTime) {
        this.spellItemId = spellItemId;
        this.correct = correct;
        this.review = review;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SpellAnswer.class != o.getClass()) return false;

        SpellAnswer that = (SpellAnswer) o;

        // The primitive checks run first, so a mismatch returns before the string comparison.
        return correct == that.correct
                && review == that.review
                && Double.compare(that.elapsedTime, elapsedTime) == 0
                && Double.compare(that.answerTime, answerTime) == 0
                && (spellItemId != null ? spellItemId.equals(that.spellItemId) : that.spellItemId == null);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;

        result = spellItemId != null ? spellItemId.hashCode() : 0;

        // Booleans add 1 or 0 rather than Boolean.hashCode; changing this alters every hash but
        // not equality.
        result = 31 * result + (correct ? 1 : 0);
        result = 31 * result + (review ? 1 : 0);

        temp = Double.doubleToLongBits(elapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        temp = Double.doubleToLongBits(answerTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        return result;
    }
}
