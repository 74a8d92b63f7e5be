package app.training.json;

import com.google.gson.annotations.SerializedName;

/** One blank of a long sentence: whether it was right and whether it is marked for review. */
public class SentenceBlankAnswer {
    @SerializedName("trainingSubItemId")
    public final String trainingSubItemId;
    @SerializedName("isCorrect")
    public final boolean isCorrect;
    @SerializedName("isReview")
    public final boolean isReview;

    public SentenceBlankAnswer(String trainingSubItemId, boolean isCorrect, boolean isReview) {
        this.trainingSubItemId = trainingSubItemId;
        this.isCorrect = isCorrect;
        this.isReview = isReview;
    }
}
