package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a study record list with its review state (null when the item was not reviewed).
 */
public class ReviewedItemWrapper {
    @SerializedName("item")
    public ItemIdRef item;

    @SerializedName("itemReviewState")
    public ReviewFlags itemReviewState;
}
