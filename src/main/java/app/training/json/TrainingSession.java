/*
 * Maps a training session's JSON keys id, summary, trainingType and items onto a string, a
 * LessonSummary, an Integer code and an ExercisePage. Equality and the hash cover all four fields.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TrainingSession {

    @SerializedName("id")
    public String id;

    @SerializedName("summary")
    public LessonSummary summary;

    @SerializedName("trainingType")
    public Integer trainingType;

    /**
     * An ExercisePage rather than a bare list; its equals decides whether two sessions with the
     * same id still differ.
     */
    @SerializedName("items")
    public ExercisePage items;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TrainingSession.class != o.getClass()) return false;

        TrainingSession that = (TrainingSession) o;

        return (id == null ? that.id == null : id.equals(that.id))
                && (summary == null ? that.summary == null : summary.equals(that.summary))
                && (trainingType == null ? that.trainingType == null : trainingType.equals(that.trainingType))
                && (items == null ? that.items == null : items.equals(that.items));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Follows the order used in equals; with only id set to "a" (hash 97), 31*17+97 = 624, and
        // three more steps of *31 give 18589584.
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (summary == null ? 0 : summary.hashCode());
        result = 31 * result + (trainingType == null ? 0 : trainingType.hashCode());
        result = 31 * result + (items == null ? 0 : items.hashCode());
        return result;
    }
}
