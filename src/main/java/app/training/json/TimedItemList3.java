package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response or request body holding items with the total elapsed seconds.
 */
public class TimedItemList3 {
    @SerializedName("items")
    public final List<MultipleQuestionResult> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;

    public TimedItemList3(List<MultipleQuestionResult> items, double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }
}
