package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response or request body holding items with the total elapsed seconds.
 */
public class LectureAnswerSummary {
    @SerializedName("items")
    public final List<LectureAnswerRecord> items;

    @SerializedName("totalElapsedTime")
    public final double totalElapsedTime;

    public LectureAnswerSummary(List<LectureAnswerRecord> items, double totalElapsedTime) {
        this.items = items;
        this.totalElapsedTime = totalElapsedTime;
    }
}
