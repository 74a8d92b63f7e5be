/*
 * Maps a summary entry's JSON keys id, summary and trainingType onto a string, a LessonSummary and
 * a nullable integer, with equality over all three.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SummaryCard {

    @SerializedName("id")
    public String summaryId;

    @SerializedName("summary")
    public LessonSummary summary;

    /**
     * Boxed Integer, so a missing key stays null, which equals and hashCode keep apart from every
     * number, zero included.
     */
    @SerializedName("trainingType")
    public Integer trainingType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SummaryCard.class != o.getClass()) return false;

        SummaryCard that = (SummaryCard) o;

        return (summaryId == null ? that.summaryId == null : summaryId.equals(that.summaryId))
                && (summary == null ? that.summary == null : summary.equals(that.summary))
                && (trainingType == null ? that.trainingType == null : trainingType.equals(that.trainingType));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (summaryId == null ? 0 : summaryId.hashCode());
        // LessonSummary adds its own hashCode, so its equals and hashCode must agree for this hash
        // to stay consistent with equals.
        result = 31 * result + (summary == null ? 0 : summary.hashCode());
        result = 31 * result + (trainingType == null ? 0 : trainingType.hashCode());
        return result;
    }
}
