package app.training.json;

import com.google.gson.annotations.SerializedName;

/** One spell item of SpellReviewResultList with the user's review state for it (null when never answered). */
public class ItemReviewResult {
    @SerializedName("item")
    public SpellItem item;
    @SerializedName("itemReviewState")
    public AnswerFlags itemReviewState;
}
