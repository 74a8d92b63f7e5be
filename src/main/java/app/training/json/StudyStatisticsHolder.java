package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Response of GET v1/account read as study statistics; the counts sit under "item".
 */
public class StudyStatisticsHolder {
    @SerializedName("item")
    public StudyStatistics item;
}
