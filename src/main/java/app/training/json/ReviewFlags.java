package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Review state of one item in a study record.
 */
public class ReviewFlags {
    @SerializedName("isCorrect")
    public boolean isCorrect;

    @SerializedName("isReview")
    public boolean isReview;
}
