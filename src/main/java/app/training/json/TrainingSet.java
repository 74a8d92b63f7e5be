/*
 * Holds one training as Gson reads it, with a LessonSummary, a TrainingItemPage and a numeric
 * trainingType, all nullable. equals and hashCode use the same four fields in the order id,
 * summary, trainingType, items rather than declaration order, which is harmless as long as both
 * methods keep the same set.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Same shape as AudioSentenceTraining except that items is a TrainingItemPage3. The two classes never
 * compare equal because equals checks the exact class.
 */
public class TrainingSet {
    @SerializedName("id")
    public String id;

    @SerializedName("summary")
    public LessonSummary summary;

    @SerializedName("items")
    public TrainingItemPage items;

    @SerializedName("trainingType")
    public Integer trainingType;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || TrainingSet.class != obj.getClass()) return false;
        TrainingSet that = (TrainingSet)obj;
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.summary == null ? that.summary == null : this.summary.equals(that.summary))
          && (this.trainingType == null ? that.trainingType == null : this.trainingType.equals(that.trainingType))
          && (this.items == null ? that.items == null : this.items.equals(that.items));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With only id set and the rest null, the result is (527 + id.hashCode()) * 29791, with
        // int overflow wrapping.
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.summary == null ? 0 : this.summary.hashCode());
        result = 31 * result + (this.trainingType == null ? 0 : this.trainingType.hashCode());
        result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
        return result;
    }
}
