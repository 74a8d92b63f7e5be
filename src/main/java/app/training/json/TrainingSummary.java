/*
 * Gson fields for a training summary: an id, a LessonSummary, a boxed trainingType and a
 * ReviewPage under "items". All four take part in equals and hashCode.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TrainingSummary {
    @SerializedName("id")
    public String id;

    @SerializedName("summary")
    public LessonSummary summary;

    /**
     * A boxed Integer, so a type left unset stays null rather than 0, and null and 0 compare
     * unequal.
     */
    @SerializedName("trainingType")
    public Integer trainingType;

    @SerializedName("items")
    public ReviewPage items;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        TrainingSummary that = (TrainingSummary) o;

        if (id == null ? that.id != null : !id.equals(that.id)) { return false; }
        if (summary == null ? that.summary != null : !summary.equals(that.summary)) { return false; }
        if (trainingType == null ? that.trainingType != null : !trainingType.equals(that.trainingType)) { return false; }
        // The nested ReviewPage is compared through its own equals.
        return items == null ? that.items == null : items.equals(that.items);
    }

    @Override
    public int hashCode() {
        // The hash starts at 527 and multiplies by 31 per field; all fields null gives 527 × 31 ×
        // 31 × 31 = 15699857.
        int result = 527 + (id == null ? 0 : id.hashCode());
        result = 31 * result + (summary == null ? 0 : summary.hashCode());
        result = 31 * result + (trainingType == null ? 0 : trainingType.hashCode());
        return 31 * result + (items == null ? 0 : items.hashCode());
    }
}
