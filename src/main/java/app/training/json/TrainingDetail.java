/*
 * Describes a training with its id, a LessonSummary, a numeric training type and its items as a
 * PagedSentenceTrainingItemList; TrainingPage reads the same JSON keys but types items as
 * ItemPageResponse. Equality and hash cover all four fields in the same order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TrainingDetail {

    @SerializedName("id")
    public String id;

    @SerializedName("summary")
    public LessonSummary summary;

    /**
     * Boxed Integer, so a missing type stays null and compares unequal to any number, including 0.
     */
    @SerializedName("trainingType")
    public Integer trainingType;

    @SerializedName("items")
    public PagedSentenceTrainingItemList items;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TrainingDetail.class != o.getClass()) return false;
        TrainingDetail that = (TrainingDetail) o;
        if (id == null ? that.id != null : !id.equals(that.id)) return false;
        if (summary == null ? that.summary != null : !summary.equals(that.summary)) return false;
        if (trainingType == null ? that.trainingType != null : !trainingType.equals(that.trainingType))
            return false;
        return items == null ? that.items == null : items.equals(that.items);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (summary == null ? 0 : summary.hashCode());
        hash = 31 * hash + (trainingType == null ? 0 : trainingType.hashCode());
        hash = 31 * hash + (items == null ? 0 : items.hashCode());
        return hash;
    }
}
