package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * The account's study statistics as GET v1/account serves them, in the order StudyRecordSummary takes
 * them: study days, total study time and in-app study time (seconds), current and best streak (days).
 */
public class StudyStatistics {
    @SerializedName("totalStudiedCount")
    public long totalStudiedCount;

    @SerializedName("totalStudyElapsedTime")
    public long totalStudyElapsedTime;

    @SerializedName("totalApplicationStudyElapsedTime")
    public long totalApplicationStudyElapsedTime;

    @SerializedName("continuousStudyCount")
    public long continuousStudyCount;

    @SerializedName("continuousStudyCountBestRecord")
    public long continuousStudyCountBestRecord;
}
