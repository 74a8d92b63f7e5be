/*
 * Carries the outcome of a multiple-question training item: the item id, elapsed and answer times,
 * and the sub-item results wrapped in an ItemListWrapper. All four fields are final and set only
 * by the constructor. equals and hashCode cover every one of them.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class MultipleQuestionResult {

    @SerializedName("multipleQuestionTrainingItemId")
    public final String multipleQuestionTrainingItemId;

    // Unlike LorbeZoResult, both times here are primitives and both count in equals and
    // hashCode. A different answerTime makes two results unequal.
    @SerializedName("elapsedTime")
    public final double elapsedTime;

    @SerializedName("answerTime")
    public final double answerTime;

    @SerializedName("trainingSubItemResults")
    public final ItemListWrapper trainingSubItemResults;


    public MultipleQuestionResult(String multipleQuestionTrainingItemId,
                                  double elapsedTime,
                                  double answerTime,
                                  ItemListWrapper trainingSubItemResults) {

        this.multipleQuestionTrainingItemId = multipleQuestionTrainingItemId;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
        this.trainingSubItemResults = trainingSubItemResults;
    }


    @Override
    public boolean equals(Object o) {
        // Check for instance
        if (this == o) return true;

        // Check for null
        if (o == null || getClass() != o.getClass()) return false;

        // Typecast to variable type
        MultipleQuestionResult that = (MultipleQuestionResult) o;

        // Double.compare returns 0 for two NaNs and nonzero for 0.0 against -0.0. This matches the
        // bit-based hash below, so equal results always hash alike.
        return (Double.compare(that.elapsedTime, elapsedTime) == 0)
                && (Double.compare(that.answerTime, answerTime) == 0)
                && (multipleQuestionTrainingItemId != null ?
                        multipleQuestionTrainingItemId.equals(that.multipleQuestionTrainingItemId) :
                        that.multipleQuestionTrainingItemId == null)
                && (trainingSubItemResults != null ?
                        trainingSubItemResults.equals(that.trainingSubItemResults) :
                        that.trainingSubItemResults == null);
    }


    @Override
    public int hashCode() {

        int result;
        long temp;
        result = multipleQuestionTrainingItemId != null ? multipleQuestionTrainingItemId.hashCode() : 0;
        // doubleToLongBits gives the IEEE 754 bits, and the xor folds the high half into the low
        // half. For 1.0 the bits are 0x3FF0000000000000, which becomes 0x3FF000003FF00000, cast to
        // int 0x3FF00000.
        temp = Double.doubleToLongBits(elapsedTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(answerTime);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // The sub-item results join last, through ItemListWrapper's own hashCode.
        result = 31 * result + (trainingSubItemResults != null ? trainingSubItemResults.hashCode() : 0);
        return result;
    }
}
