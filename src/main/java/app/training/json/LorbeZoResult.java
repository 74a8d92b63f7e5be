/*
 * Holds the result of one answered item in final fields set once by the constructor: the item id,
 * a boxed elapsed time, a primitive answer time and the sub-item answers. Gson writes each field
 * under its SerializedName key. equals and hashCode use the id, elapsedTime and
 * trainingSubItemResults.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class LorbeZoResult {

    @SerializedName("lorbeZoTrainingItemId")
    public final String lorbeZoTrainingItemId;

    // This is a boxed Double, so it may be null, and equals then matches it only with another null
    // elapsedTime.
    @SerializedName("elapsedTime")
    public final Double elapsedTime;

    // This is a primitive, so unlike elapsedTime it always holds a number.
    @SerializedName("answerTime")
    public final double answerTime;

    @SerializedName("trainingSubItemResults")
    public final SentenceBlankAnswers trainingSubItemResults;


    public LorbeZoResult(String lorbeZoTrainingItemId,
                                   Double elapsedTime,
                                   double answerTime,
                                   SentenceBlankAnswers trainingSubItemResults) {

        this.lorbeZoTrainingItemId = lorbeZoTrainingItemId;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
        this.trainingSubItemResults = trainingSubItemResults;
    }


    // answerTime takes no part in equals and hashCode
    @Override
    public boolean equals(Object o) {
        // Check for instance
        if (this == o) return true;

        // Check for null
        if (o == null || getClass() != o.getClass()) return false;

        // Typecast to variable type
        LorbeZoResult that = (LorbeZoResult) o;

        // Use "equals" method for Double for NaN, Infinity, -0.0 etc.
        return (lorbeZoTrainingItemId != null ?
                lorbeZoTrainingItemId.equals(that.lorbeZoTrainingItemId) :
                that.lorbeZoTrainingItemId == null)
                && (elapsedTime != null ? elapsedTime.equals(that.elapsedTime) : that.elapsedTime == null)
                && (trainingSubItemResults != null ?
                        trainingSubItemResults.equals(that.trainingSubItemResults) :
                        that.trainingSubItemResults == null);
    }


    @Override
    public int hashCode() {

        int result;
        // Folds the same three fields that equals compares, so equal results get equal hashes.
        // With all three null the hash is 0.
        result = lorbeZoTrainingItemId != null ? lorbeZoTrainingItemId.hashCode() : 0;
        result = 31 * result + (elapsedTime != null ? elapsedTime.hashCode() : 0);
        result = 31 * result + (trainingSubItemResults != null ? trainingSubItemResults.hashCode() : 0);

        return result;
    }
}
