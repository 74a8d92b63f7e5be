package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * The account's study counts (days and minutes).
 */
public class StudyStatistics {
    @SerializedName("totalStudyDays")
    public int totalStudyDays;

    @SerializedName("continuousStudyDays")
    public int continuousStudyDays;

    @SerializedName("maxContinuousStudyDays")
    public int maxContinuousStudyDays;

    @SerializedName("totalStudyMinutes")
    public int totalStudyMinutes;

    @SerializedName("todayStudyMinutes")
    public int todayStudyMinutes;
}
