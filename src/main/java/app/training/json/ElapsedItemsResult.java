package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response or request body holding items with the total elapsed seconds.
 */
public class ElapsedItemsResult {
    @SerializedName("items")
    public final List<ShortBlankAnswer> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;

    public ElapsedItemsResult(List<ShortBlankAnswer> items, double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }
}
