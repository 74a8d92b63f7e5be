/*
 * Immutable answer for one sub-sub item of a multiple-question training: the item id, whether it
 * was correct, and whether it was a review. The three fields are final and set only by the
 * constructor. equals and hashCode use exactly those three.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SubItemAnswer {
    @SerializedName("multipleQuestionTrainingSubSubItemId")
    public final String multipleQuestionTrainingSubSubItemId;
    @SerializedName("isCorrect")
    public final boolean isCorrect;
    @SerializedName("isReview")
    public final boolean isReview;

    public SubItemAnswer(final String multipleQuestionTrainingSubSubItemId, final boolean isCorrect, final boolean isReview) {
        this.multipleQuestionTrainingSubSubItemId = multipleQuestionTrainingSubSubItemId;
        this.isCorrect = isCorrect;
        this.isReview = isReview;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (SubItemAnswer.class != other.getClass())
            return false;
        final SubItemAnswer that = (SubItemAnswer)other;
        // The boolean checks run before the string comparison, so mismatched flags return false
        // without comparing ids.
        if (this.isCorrect != that.isCorrect)
            return false;
        if (this.isReview != that.isReview)
            return false;
        return (this.multipleQuestionTrainingSubSubItemId == null)? that.multipleQuestionTrainingSubSubItemId == null: this.multipleQuestionTrainingSubSubItemId
                .equals(that.multipleQuestionTrainingSubSubItemId);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The seed is 0, so a null id with both flags false hashes to 0. With only isCorrect true,
        // it becomes 31 * 1 + 0 = 31.
        int result = 0;
        result = prime * result + ((multipleQuestionTrainingSubSubItemId == null)? 0: multipleQuestionTrainingSubSubItemId.hashCode());
        result = prime * result + (this.isCorrect? 1: 0);
        result = prime * result + (this.isReview? 1: 0);
        return result;
    }
}
